/*
 * Empty final implementation created by LogInitializer.initialize(); it adds no behavior.
 */
package app.net.log;

public final class LogInitializerImpl implements LogInitializer {
}
