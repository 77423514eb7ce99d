/*
 * Races two Tasks into one result task. Both inputs get the same continuation instance on a direct
 * executor. That continuation also holds the completion source, a shared AtomicBoolean and the
 * token source whose token was given to the completion source.
 */
package app.tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import executors.DirectExecutor;
import racing.RaceContinuation;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskUtils {
    public static final DirectExecutor DIRECT_EXECUTOR = new DirectExecutor(0);

    public static Task race(Task task1, Task task2) {
        CancellationTokenSource tokenSource = new CancellationTokenSource();
        TaskCompletionSource completionSource = new TaskCompletionSource<>(tokenSource.getToken());
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        RaceContinuation continuation = new RaceContinuation(completionSource, atomicBoolean, tokenSource, 10);
        DirectExecutor executor = DIRECT_EXECUTOR;
        // Both inputs share a single continuation object, so the flag and the source it holds are
        // the same for whichever input finishes.
        task1.continueWithTask(executor, continuation);
        task2.continueWithTask(executor, continuation);
        TaskCompletionSource source = completionSource;
        // The caller receives the completion source's task, not either input task.
        return source.getTask();
    }


}
