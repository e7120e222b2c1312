/*
 * Lists the request kinds that ApiRequest.execute() switches on.
 */
package app.net;

/**
 * HTTP Method
 */
public enum HttpMethod
{

    GET, POST, POST_RAW, PUT, PUT_RAW, DELETE, UPLOAD,
}
