/*
 * install puts in a process-wide uncaught-exception handler. On a crash it packs the stack trace,
 * the config and the crash time into an Intent, starts the error activity in a new task and kills
 * the process. The static getters read those extras back and fill in defaults where one is
 * missing. restartApplication and closeApplication finish the current screen and also kill the
 * process. install must run before any crash, and it writes the guessed restart activity into the
 * config object it is given.
 */
package com.talmefen.app.base.crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Replaces the default uncaught-exception handler: a crash opens the error activity of the
 * config (DefaultErrorActivity) with the stack trace, then ends the crashed process.
 */
public final class CustomActivityOnCrash {

  private static final String EXTRA_CONFIG = "com.talmefen.app.base.crash.EXTRA_CONFIG";
  private static final String EXTRA_STACK_TRACE = "com.talmefen.app.base.crash.EXTRA_STACK_TRACE";
  private static final String EXTRA_CRASH_TIME = "com.talmefen.app.base.crash.EXTRA_CRASH_TIME";

  private CustomActivityOnCrash() {
  }

  public static void install(final Context context, final CrashConfig config) {
    final Context appContext = context.getApplicationContext();
    // This is done at install time, before any crash, so the config carried in the Intent already
    // names where to restart.
    if (config.getRestartActivityClass() == null) {
      config.setRestartActivityClass(guessRestartActivityClass(appContext));
    }
    // Kept only to receive crashes of the error screen itself. Other crashes stop in this handler
    // and never reach it.
    final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
      @Override
      public void uncaughtException(Thread thread, Throwable throwable) {
        // A crash of the error screen itself goes to the previous handler, so it cannot loop.
        if (isStackTraceOf(throwable, config.getErrorActivityClass())) {
          if (previous != null) {
            previous.uncaughtException(thread, throwable);
          }
          return;
        }
        StringWriter sw = new StringWriter();
        // printStackTrace also writes each Caused by section, so the text covers the whole cause
        // chain.
        throwable.printStackTrace(new PrintWriter(sw));
        Intent intent = new Intent(appContext, config.getErrorActivityClass());
        intent.putExtra(EXTRA_STACK_TRACE, sw.toString());
        intent.putExtra(EXTRA_CONFIG, config);
        // Locale.US keeps the digits Western whatever the device language. The time is in the
        // device's default time zone.
        intent.putExtra(EXTRA_CRASH_TIME,
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        // NEW_TASK is needed to start an activity from the application context. CLEAR_TASK drops
        // the crashed app's existing activities from that task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        appContext.startActivity(intent);
        // The start request has already gone to the system, so the error activity still opens, in
        // a new process of the app.
        killCurrentProcess();
      }
    });
  }

  /**
   * The app's launcher activity, or null when it has none.
   */
  @SuppressWarnings("unchecked")
  private static Class<? extends Activity> guessRestartActivityClass(Context context) {
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // getLaunchIntentForPackage gives null when the app declares no launcher activity.
    if (intent == null || intent.getComponent() == null) {
      return null;
    }
    try {
      return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  private static boolean isStackTraceOf(Throwable throwable, Class<?> activityClass) {
    for (Throwable t = throwable; t != null; t = t.getCause()) {
      for (StackTraceElement element : t.getStackTrace()) {
        // Only the exact class name matches, so frames of an inner or anonymous class such as
        // DefaultErrorActivity$1 do not count.
        if (element.getClassName().equals(activityClass.getName())) {
          return true;
        }
      }
    }
    return false;
  }

  public static CrashConfig getConfigFromIntent(Intent intent) {
    CrashConfig config = (CrashConfig) intent.getSerializableExtra(EXTRA_CONFIG);
    // A missing extra yields a fresh default config, so callers never get null.
    return config != null ? config : new CrashConfig();
  }

  public static String getStackTraceFromIntent(Intent intent) {
    return intent.getStringExtra(EXTRA_STACK_TRACE);
  }

  public static String getAllErrorDetailsFromIntent(Context context, Intent intent) {
    StringBuilder details = new StringBuilder();
    String versionName = "";
    try {
      // Any failure of the lookup leaves the version name empty instead of aborting the report.
      versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (Exception ignored) {
    }
    // The report reads, in order: build version, crash time if present, maker and model, OS
    // release with API level, a blank line, then the stack trace.
    details.append("Build version: ").append(versionName).append("\n");
    String crashTime = intent.getStringExtra(EXTRA_CRASH_TIME);
    if (crashTime != null) {
      details.append("Crash time: ").append(crashTime).append("\n");
    }
    details.append("Device: ").append(Build.MANUFACTURER).append(" ").append(Build.MODEL).append("\n");
    details.append("OS version: ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(")\n\n");
    details.append("Stack trace:\n");
    String stackTrace = getStackTraceFromIntent(intent);
    if (stackTrace != null) {
      details.append(stackTrace);
    }
    return details.toString();
  }

  public static void restartApplication(Activity activity, CrashConfig config) {
    Intent intent = new Intent(activity, config.getRestartActivityClass());
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    // The new task is started before the process is killed, so the restart activity opens in a new
    // process with fresh static state.
    activity.finish();
    activity.startActivity(intent);
    killCurrentProcess();
  }

  public static void closeApplication(Activity activity, CrashConfig config) {
    activity.finish();
    killCurrentProcess();
  }

  private static void killCurrentProcess() {
    Process.killProcess(Process.myPid());
  }
}
