/*
 * Describes one HTTP call and sends it through the shared Retrofit service. The constructor only
 * stores the URL, the parameter map, an optional raw body or file, and the three callbacks. get(),
 * post() and upload() each pick an HttpMethod and hand it to execute(). execute() maps that method
 * onto the matching ApiService method and enqueues the call asynchronously, with a
 * ResponseCallback wrapping the callbacks.
 */
package app.net;

import android.content.Context;

import app.net.callback.ErrorCallback;
import app.net.callback.FailureCallback;
import app.net.callback.ResponseCallback;
import app.net.callback.SuccessCallback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.WeakHashMap;

import retrofit2.Call;

/**
 * http请求构建方法.
 */
public final class ApiRequest {


    public final File file;

    /**
     * 请求的URL
     */
    public final String url;

    /**
     * 请求参数
     */
    public final WeakHashMap<String, Object> params;

    public final RequestBody body;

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

    // the three strings and the context are accepted but not used
    @SuppressWarnings("unchecked")
    public ApiRequest(String url,
                      java.util.Map<String, ?> params,
                      String firstExtra,
                      String secondExtra,
                      String thirdExtra,
                      SuccessCallback successCallback,
                      FailureCallback failureCallback,
                      ErrorCallback errorCallback,
                      RequestBody body,
                      File file,
                      Context context
                      ) {
        this.url = url;
        // The cast checks the map's runtime class, so passing any Map other than a WeakHashMap (or
        // null) throws ClassCastException here.
        this.params = (WeakHashMap<String, Object>) params;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
        this.errorCallback = errorCallback;
        this.body = body;
        this.file = file;

    }

    /**
     * 真正执行http请求的方法.
     *
     * @param method HTTP Method
     */
    public final void execute(HttpMethod method) {
        // 获取Retrofit请求接口
        final ApiService service = ApiServiceHolder.INSTANCE;
        // 创建请求
        Call<String> call = null;

        // 根据不同请求调用不同的方法
        switch (method) {
            // GET and DELETE send params as URL query parameters, while POST and PUT send them as
            // a form-encoded body.
            case GET:
                call = service.getQuery(url, params);
                break;
            case POST:
                call = service.postForm(url, params);
                break;
            case POST_RAW:
                // The raw variants send the prepared RequestBody as it is and ignore params.
                call = service.postBody(url, body);
                break;
            case PUT:
                call = service.putForm(url, params);
                break;
            case PUT_RAW:
                call = service.putBody(url, body);
                break;
            case DELETE:
                call = service.deleteQuery(url, params);
                break;
            case UPLOAD:
                // Needs a non-null file. The part is typed with the multipart form media type.
                RequestBody requestBody = RequestBody.create(MediaType.parse(MultipartBody.FORM.toString()), file);
                // 添加上传文件描述，使服务器端能够获取文件名称
                String key = "multpartFile";
                String fileName = file.getName();
                MultipartBody.Part part = MultipartBody.Part.createFormData(key, fileName, requestBody);
                call = service.uploadFile(url, part);
                break;
            default:
                break;
        }

        // 发送异步请求
        if (call != null) {
            // enqueue returns at once, and the outcome reaches the callbacks later through
            // ResponseCallback.
            call.enqueue(new ResponseCallback(successCallback, failureCallback, errorCallback));
        }
    }

    /**
     * 执行get请求.
     */
    public final void get() {
        execute(HttpMethod.GET);
    }

    /**
     * 执行post请求.
     */
    public final void post() {
        // With no body, params go out as a form POST. With a body, params must be an empty map, as
        // WordBridge passes, or a RuntimeException is thrown before anything is sent.
        if (body == null) {
            execute(HttpMethod.POST);
        } else {
            if (!params.isEmpty()) {
                throw new RuntimeException("params must be null!");
            }
            execute(HttpMethod.POST_RAW);
        }
    }

    public final void upload() {
        execute(HttpMethod.UPLOAD);
    }
}
