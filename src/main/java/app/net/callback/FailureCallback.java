package app.net.callback;

/**
 * 请求失败的回调
 */
public interface FailureCallback {

    /**
     * 请求失败会调用此方法.
     */
    void onFailure();
}
