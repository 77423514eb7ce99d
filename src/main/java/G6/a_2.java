package G6;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under an obfuscated name. */
public interface a_2 extends Function0 {
}
