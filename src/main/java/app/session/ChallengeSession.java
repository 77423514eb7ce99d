package app.session;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** kotlinx.coroutines' Job() and Job.cancel under other names: a play session is a job. */
public final class ChallengeSession {
    public static CompletableJob begin() {
        return JobKt.Job(null);
    }

    public static void end(Job session) {
        session.cancel(null);
    }
}
