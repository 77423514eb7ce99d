package context;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext.plus under another name. */
public final class ContextUtils {
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
