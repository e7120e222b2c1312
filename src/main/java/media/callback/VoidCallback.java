/*
 * A callback that signals completion without passing any result.
 */
package media.callback;

/**
 * 无返回值onDone的回调接口
 *
 */
public interface VoidCallback {
  void onDone();
}
