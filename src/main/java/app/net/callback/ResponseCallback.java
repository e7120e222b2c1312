/*
 * Adapts Retrofit's callback to the three app callbacks, and Retrofit runs these methods on the
 * main-looper executor set in RetrofitHolder. onFailure handles calls that produced no response,
 * and onResponse splits responses by status. Any app callback may be null, in which case that
 * outcome is dropped.
 */
package app.net.callback;

import android.os.Handler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 网络请求回调.
 */
public class ResponseCallback implements Callback<String> {

    private static final Handler HANDLER = new Handler();

    /**
     * 请求成功的回调
     */
    public final SuccessCallback successCallback;
    /**
     * 请求失败的回调
     */
    public final FailureCallback failureCallback;
    /**
     * 请求出错的回调
     */
    public final ErrorCallback errorCallback;

    public ResponseCallback(SuccessCallback successCallback,
                            FailureCallback failureCallback,
                            ErrorCallback errorCallback) {
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
        this.errorCallback = errorCallback;
    }

	@Override
    public void onFailure(Call<String> call, Throwable t) {
        if (failureCallback != null) {
            failureCallback.onFailure();
        }
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {

        // A 2xx status passes the body string to successCallback. Any other status passes the HTTP
        // code and reason phrase to errorCallback, so a 404 reaches onError(404, ...).
        if (response.isSuccessful()) {
            if (call.isExecuted()) {
                if (successCallback != null) {
                    successCallback.onSuccess(response.body());
                }
            }
        } else {
            if (errorCallback != null) {
                errorCallback.onError(response.code(), response.message());
            }
        }
    }
}
