/*
 * Routes java.util.logging records from one named logger to the Android log, turning each level
 * into a Log priority. The static block registers the logger, attaches the handler and sets level
 * FINE, so FINER and FINEST records are dropped. logConfig, logSevere and logWarning each log a
 * message with a throwable through that logger.
 */
package app.request;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class YouDaoLog {

    public static final Logger logger = Logger.getLogger("com.youdao");

    public static final LogHandler handler = new LogHandler();
	
	static final class LogHandler extends Handler {

        /**
         * Map the log level to Log priority
         */
        public static final Map<Level, Integer> levelMap = new HashMap<Level, Integer>(7);
        
        static {
            levelMap.put(Level.FINEST, Log.VERBOSE);
            levelMap.put(Level.FINER, Log.VERBOSE);
            levelMap.put(Level.FINE, Log.VERBOSE);
            levelMap.put(Level.CONFIG, Log.DEBUG);
            levelMap.put(Level.INFO, Log.INFO);
            levelMap.put(Level.WARNING, Log.WARN);
            levelMap.put(Level.SEVERE, Log.ERROR);
        }

		/**
		 * Nothing is buffered or held open, so close and flush have no work.
		 */
		@Override
		public void close() {
		}

		@Override
		public void flush() {
		}

		@Override
		public void publish(LogRecord record) {
			// isLoggable checks the handler's own level and filter, separately from the logger's
			// FINE threshold.
			if (! isLoggable(record)) {
				return;
			}
			
			int level;
			// Levels not in levelMap, such as custom levels, are printed at VERBOSE.
			if (levelMap.containsKey(record.getLevel())) {
				level = levelMap.get(record.getLevel());
			} else {
				level = Log.VERBOSE;
			}
			
			StringBuilder builder = new StringBuilder();
			// The raw message is used without formatting, followed by a newline and, when a
			// throwable is attached, its stack trace text.
			builder.append(record.getMessage()).append("\n");
			Throwable thrown = record.getThrown();
			if (thrown != null) {
				builder.append(Log.getStackTraceString(thrown));
			}
			Log.println(level, "YouDao", builder.toString());
		}
		
	}
	static {
		LogManager.getLogManager().addLogger(logger);
		logger.addHandler(handler);
		logger.setLevel(Level.FINE);
	}
	
	public static void logConfig(String msg, Throwable thrown) {
		logger.log(Level.CONFIG, msg, thrown);
	}

	public static void logSevere(String msg, Throwable thrown) {
		logger.log(Level.SEVERE, msg, thrown);
	}

    public static void logWarning(String msg, Throwable thrown){
        logger.log(Level.WARNING,msg,thrown);
    }

}
