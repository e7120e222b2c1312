/*
 * A callback that hands a single boolean result to its caller.
 */
package media.callback;

/**
 * 布尔类型的回调
 *
 */
public interface BooleanCallback {

  void onResult(boolean value);
}
