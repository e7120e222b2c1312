package app.net.callback;

/**
 * 请求出错的回调
 */
public interface ErrorCallback {

    /**
     * 请求出错会调用此方法.
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    void onError(int code, String msg);
}
