/*
 * A no-argument Kotlin function whose invoke does nothing and returns Unit.INSTANCE, whatever
 * value action holds.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What runs after an app-open ad ends; the foreground ad (action 21) needs nothing more. */
public final class AdCallbackAction implements Function0<Unit> {
    public final int action;

    public AdCallbackAction(int action) {
        this.action = action;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
