package Q6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers under an obfuscated name. */
public final class G_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
