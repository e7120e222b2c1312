/*
 * Declares the Retrofit endpoints that ApiRequest.execute() calls. Each takes the request URL
 * through @Url, resolved against the base URL set in RetrofitHolder, and returns the raw response
 * text as Call<String>, which the scalars converter produces. Map parameters become query strings
 * for GET and DELETE, and form fields for the @FormUrlEncoded methods.
 */
package app.net;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * ApiService.
 */
public interface ApiService {






    @GET
    Call<String> getQuery(@Url String url, @QueryMap WeakHashMap<String, Object> params);



    @FormUrlEncoded
    @POST
    Call<String> postForm(@Url String url, @FieldMap WeakHashMap<String, Object> params);



    @POST
    Call<String> postBody(@Url String url, @Body RequestBody body);



    @DELETE
    Call<String> deleteQuery(@Url String url, @QueryMap WeakHashMap<String, Object> params);
 
   @FormUrlEncoded
    @PUT
    Call<String> putForm(@Url String url, @FieldMap WeakHashMap<String, Object> params);



    @PUT
    Call<String> putBody(@Url String url, @Body RequestBody body);



    @Multipart
    @POST
    Call<String> uploadFile(
            @Url String url,
            @Part MultipartBody.Part file
    );



}
