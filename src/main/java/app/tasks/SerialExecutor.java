/*
 * Runs submitted runnables one after another on a shared ExecutorService. Each submission is
 * chained onto the Task of the previous one, and the chain starts from a task that is already
 * complete. The lock makes the read and replacement of lastTask atomic, so concurrent submits
 * still form a single chain.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import continuations.RunnableContinuation;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final ExecutorService executor;
    public final Object lock;
    public Task lastTask;

    public SerialExecutor(ExecutorService executorService) {
        this.executor = executorService;
        this.lock = new Object();
        this.lastTask = Tasks.forResult(null);
    }

    // Chains the runnable after the previously submitted one.
    public final Task submit(final Runnable runnable) {
        Task task;
        synchronized (this.lock) {
            task = this.lastTask.continueWithTask(this.executor, new RunnableContinuation(runnable, 9));
            this.lastTask = task;
        }
        return task;
    }

    @Override
    public final void execute(Runnable runnable) {
        // This skips the chain, so work passed here is not ordered against submitted work.
        executor.execute(runnable);
    }
}
