/*
 * Empty type accepted by LoggingInterceptor's constructor; it holds no state.
 */
package app.net.log;

public class LogContext {
}
