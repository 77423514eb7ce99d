/*
 * Handles uncaught exceptions by logging and reporting a summary with the thread name and message.
 * It then searches the cause chain for an OutOfMemoryError and asks the application context to
 * relaunch MainActivity in a fresh task. Finally it terminates the process. Any Exception raised
 * while doing this is logged and reported instead, and the process is still killed.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;

import com.galbetra.injection.App;
import com.galbetra.presentation.ui.MainActivity;

import logging.Logger2;
import reporting.CrashReporter;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        try {
            String name = thread.getName();
            String localizedMessage = throwable.getLocalizedMessage();
            // Every uncaught exception is logged and reported with its thread and message.
            String crashMessage = "Thread:" + name + ", Exception:"
                    + (localizedMessage == null ? throwable.getMessage() : localizedMessage);
            Logger2.error(crashMessage, "", "ERROR");
            CrashReporter.report(crashMessage);

            // Walk the cause chain; the main screen is restarted at an OutOfMemoryError or at the end of the chain
            while (true) {
                if (throwable == null) {
                    Intent intent = new Intent(App.instance, MainActivity.class);
                    // NEW_TASK is required to start an activity from a non-activity context, and
                    // CLEAR_TASK drops the existing back stack so the relaunched screen starts
                    // alone.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    Context application = App.instance;
                    if (application != null) {
                        application.startActivity(intent);
                    }

                    break;
                }
                // An OutOfMemoryError anywhere in the chain gets an extra log call and report
                // before the same relaunch.
                if (throwable instanceof OutOfMemoryError) {
                    Logger2.instance.log("ERROR");
                    CrashReporter.report();

                    Intent intent = new Intent(App.instance, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    Context application = App.instance;
                    if (application != null) {
                        application.startActivity(intent);
                    }

                    break;
                }
                Throwable cause = throwable.getCause();
                throwable = cause;
            }
        } catch (Exception handlerError) {
            String handlerMessage = "Error in exception handler: " + handlerError.getLocalizedMessage();
            Logger2.error(handlerMessage, "", "ERROR");
            CrashReporter.report(handlerMessage);
        } finally {
            // Runs on every path, including after a relaunch request or a failure in the handler.
            // The throw below is reached only if System.exit returns.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
