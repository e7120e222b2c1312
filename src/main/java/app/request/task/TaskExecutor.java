package app.request.task;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;

import app.dict.util.DictUtils;

import java.util.concurrent.Executor;

public class TaskExecutor {
	/**
	 * This is the Executor that distributes the tasks among threads
	 */
	public static Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;

	/**
	 * Executes the given task on the executor; must be called on the main thread.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static <P> void executeTask(AsyncTask<P, ?, ?> task, P... params) {
		// A null task or a call off the main thread fails here with an exception before the
		// executor is reached.
		if (task == null) {
			throw new NullPointerException(DictUtils.safeFormat("Unable to execute null AsyncTask.", ""));
		}
		final boolean onMainThread = Looper.getMainLooper().equals(Looper.myLooper());
		if (!onMainThread) {
			throw new IllegalStateException(
					DictUtils.safeFormat("AsyncTask must be executed on the main thread", ""));
		}
		task.executeOnExecutor(executor, params);
	}
}
