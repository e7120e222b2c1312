/*
 * Declares an empty interface with no methods to implement.
 */
package app.ui.dialog2;

public abstract interface ExpandCallback {
}
