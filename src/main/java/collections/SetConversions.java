package collections;

import java.util.Set;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt.toSet under another name. */
public final class SetConversions {
    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
