package app.speech;

/**
 * Posted on the event bus when a rewarded ad closes; WordTestActivity.onPower then adds energy.
 */
public class PowerEvent {
}
