/*
 * Stand-in for the scanner's native library 'alco-light-jni': its g3log logger (g3Logger). Writes
 * the app's log lines to <directory>/<prefix>.g3log.<date-time>.log; lines logged before
 * createInstance are kept and written when it runs.
 */
package com.welrirel.adi.stub;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class G3Log {
  /** LevelEx: OFF_EX is the library's value, the others follow it. */
  public static final int OFF = 0, FATAL = 1, WARNING = 2, INFO = 3, DEBUG = 4;
  private static final String[] NAMES = {"OFF", "FATAL", "WARNING", "INFO", "DEBUG"};
  private static final int MAX_EARLY = 2000;

  private static Writer out;
  private static File file;
  private static int maxLevel = DEBUG;
  private static final List<String> early = new ArrayList<>();

  private G3Log() {}

  public static synchronized void createInstance(Model.LoggerConfig config) {
    try {
      if (out != null) out.close();
      File dir = new File(config.directory);
      dir.mkdirs();
      String stamp = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date());
      file = new File(dir, config.prefix + ".g3log." + stamp + ".log");
      out = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8);
      maxLevel = config.level;
      out.write("g3log " + file.getName() + " created at " + new Date() + "\n");
      for (String line : early) out.write(line);
      early.clear();
      out.flush();
    } catch (IOException e) {
      out = null;
      System.err.println("g3log stub: " + e);
    }
  }

  public static synchronized void log(int level, String message) {
    if (level <= OFF || level > maxLevel) return;
    String line = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US).format(new Date())
        + " " + (level < NAMES.length ? NAMES[level] : Integer.toString(level))
        + " [" + Thread.currentThread().getName() + "] " + (message == null ? "" : message) + "\n";
    if (out == null) {
      if (early.size() < MAX_EARLY) early.add(line);
      return;
    }
    try {
      out.write(line);
      out.flush();
    } catch (IOException e) {
      System.err.println("g3log stub: " + e);
    }
  }

  /** The file being written, or null before createInstance. */
  public static synchronized File file() { return file; }
}
