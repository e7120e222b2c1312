package app.net.callback;

/**
 * 请求成功的回调
 */
public interface SuccessCallback {

    /**
     * 请求成功会调用此方法.
     *
     * @param response 响应返回的数据
     */
    void onSuccess(String response);
}
