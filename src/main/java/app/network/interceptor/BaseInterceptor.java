package app.network.interceptor;

import i.C;

/**
 * Adds no members; each subclass supplies intercept itself.
 */
public abstract class BaseInterceptor implements C {

}
