/*
 * Builds the ApiService proxy once, when this class is first used.
 */
package app.net;

public final class ApiServiceHolder {

    public static final ApiService INSTANCE = RetrofitHolder.retrofit.create(ApiService.class);
}
