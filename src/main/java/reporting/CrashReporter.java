/*
 * Writes each report to the error log as one line: report("scan", 3) logs "[scan, 3]".
 */
package reporting;

import android.util.Log;

import java.util.Arrays;

/**
 * The app's crash-report call. No crash-reporting service is linked into this build, so each report
 * goes to the log.
 */
public final class CrashReporter {

    public static void report(Object... details) {
        Log.e("CrashReporter", Arrays.toString(details));
    }
}
