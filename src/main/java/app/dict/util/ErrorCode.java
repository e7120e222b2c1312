/*
 * Names why an SDK request failed; REQUEST_ERROR is its only value.
 */
package app.dict.util;

/**
 * Why a request of the SDK failed.
 */
public enum ErrorCode {
    REQUEST_ERROR
}
