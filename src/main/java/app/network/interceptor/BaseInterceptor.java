/*
 * Common supertype for the app's OkHttp interceptors; it adds no behavior.
 */
package app.network.interceptor;

import okhttp3.Interceptor;

public abstract class BaseInterceptor implements Interceptor {

}
