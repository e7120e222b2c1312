/*
 * Log detail levels; LoggingInterceptor skips all logging at NONE, and Config defaults to BASIC.
 */
package app.net.log;

/**
 * 日志内容控制类
 */
public enum LogLevel {

  /**
   * 无日志
   */
  NONE,

  BASIC,

  HEADERS,

  BODY;

}
