/*
 * The interface constant runs initialize(), which constructs a LogInitializerImpl when the
 * interface initializes.
 */
package app.net.log;

public interface LogInitializer {
  boolean initialized = LogInitializer.initialize();

  static boolean initialize() {
    new LogInitializerImpl();
    return true;
  }
}
