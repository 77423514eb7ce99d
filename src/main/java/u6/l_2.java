package u6;

/** kotlin.Lazy under an obfuscated name. */
public interface l_2 extends kotlin.Lazy {
}
