/*
 * Returned by Rule.check to refuse an item; both fields are final and set once in the constructor.
 */
package app.ui.lifecycle.internal.model;

/**
 * Why a picked item was refused: a code and the message shown.
 */
public class RuleResult {
    public final int code;
    public final String message;

    public RuleResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
