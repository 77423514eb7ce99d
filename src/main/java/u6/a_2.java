package u6;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/** kotlin's LazyKt.lazy and ResultKt.throwOnFailure under an obfuscated name. */
public final class a_2 {
    public static l_2 d(Function0 initializer) {
        Lazy lazy = LazyKt.lazy(initializer);
        return new l_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    public static void f(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
