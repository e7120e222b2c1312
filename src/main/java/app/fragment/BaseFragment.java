/*
 * Base fragment that loads data lazily: loadData runs once, and only after both onActivityCreated
 * has set viewCreated and setUserVisibleHint(true) has set userVisible; whichever comes second
 * triggers it through tryLoadData. The layout comes from getLayout as a resource id or a ready
 * View, is bound with ButterKnife and is passed to initView. onDestroyView unbinds, and onDestroy
 * dismisses the dialog and clears the handler's pending messages.
 */
package app.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.dialog.LoadingDialog;
import app.util.AppLog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {
    public Boolean userVisible = false;
    public boolean viewCreated = false;
    /**
     * Cleared by the first load; setting it back to true makes the next tryLoadData call load
     * again.
     */
    public boolean needsLoad = true;
    public LoadingDialog dialog;
    public Handler handler;

    public abstract Object getLayout();

    public abstract void initView(Bundle savedInstanceState, View view);

    public abstract void initData();

    public abstract void loadData();

    public Unbinder unbinder = null;

    // 解绑ButterKnife
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView;
        // getLayout is called up to three times here, so it must return the same type on each
        // call.
        if (getLayout() instanceof Integer) {
            contentView = inflater.inflate((int) getLayout(), container, false);
        } else if (getLayout() instanceof View) {
            contentView = (View) getLayout();
        } else {
            throw new ClassCastException("setLayout() type must be int or view!");
        }
        // Binding runs before initView so that initView can use the bound fields.
        unbinder = ButterKnife.bind(this, contentView);
        initView(savedInstanceState, contentView);
        return contentView;
    }

    // 关闭对话框并清空Handler消息
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before tryLoadData, so a visibility hint that arrived earlier now triggers the load.
        viewCreated = true;

        //数据初始化
        initData();

        //加载数据
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        AppLog.logError("TAG", "setUserVisibleHint");
        if (isVisibleToUser) {
            userVisible = true;
            tryLoadData();
        } else {
            userVisible = false;
            // A hook that subclasses may override; it does nothing by default.
            onUserHidden();
        }
    }

    public void onUserHidden() {

    }

    public void tryLoadData() {
        // Example: if setUserVisibleHint(true) comes first, viewCreated is false and nothing
        // loads; onActivityCreated later calls this again and loads.
        if (viewCreated && userVisible) {
            if (needsLoad) {
                needsLoad = false;
                loadData();
            }
        }
    }
}
