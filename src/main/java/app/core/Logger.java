/*
 * Wraps android.util.Log so a message is written only when its priority reaches a process-wide
 * threshold held in one static field. Every debug, info, warn, error, verbose and wtf overload
 * asks isLoggable first and then forwards tag, message and optional throwable unchanged; wtf is
 * gated by the ERROR threshold.
 */
package app.core;

import android.util.Log;

public class Logger {

  /**
   * Shared minimum priority for all callers, changed by setLevel or direct assignment; the WARN
   * default drops debug, info and verbose output.
   */
  public static int level = Log.WARN;

  public static void debug(String tag, String message) {
    if (isLoggable(Log.DEBUG)) {
      Log.d(tag, message);
    }
  }

  public static void debug(String tag, String message, Throwable error) {
    if (isLoggable(Log.DEBUG)) {
      Log.d(tag, message, error);
    }
  }

  public static void error(String tag, String message) {
    if (isLoggable(Log.ERROR)) {
      Log.e(tag, message);
    }
  }

  public static void error(String tag, String message, Throwable error) {
    if (isLoggable(Log.ERROR)) {
      Log.e(tag, message, error);
    }
  }

  public static void info(String tag, String message) {
    if (isLoggable(Log.INFO)) {
      Log.i(tag, message);
    }
  }

  public static void info(String tag, String message, Throwable error) {
    if (isLoggable(Log.INFO)) {
      Log.i(tag, message, error);
    }
  }

  /**
   * Relies on Log's ascending priority constants: with the default WARN (5), DEBUG (3) fails
   * because 5 <= 3 is false, while ERROR (6) passes.
   */
  public static boolean isLoggable(int level) {
    return Logger.level <= level;
  }

  public static void setLevel(int level) {
    Logger.level = level;
  }

  public static void verbose(String tag, String message) {
    if (isLoggable(Log.VERBOSE)) {
      Log.v(tag, message);
    }
  }

  public static void verbose(String tag, String message, Throwable error) {
    if (isLoggable(Log.VERBOSE)) {
      Log.v(tag, message, error);
    }
  }

  public static void warn(String tag, String message) {
    if (isLoggable(Log.WARN)) {
      Log.w(tag, message);
    }
  }

  public static void warn(String tag, String message, Throwable error) {
    if (isLoggable(Log.WARN)) {
      Log.w(tag, message, error);
    }
  }

  public static void wtf(String tag, String message) {
    if (isLoggable(Log.ERROR)) {
      Log.wtf(tag, message);
    }
  }

  public static void wtf(String tag, String message, Throwable error) {
    if (isLoggable(Log.ERROR)) {
      Log.wtf(tag, message, error);
    }
  }
}
