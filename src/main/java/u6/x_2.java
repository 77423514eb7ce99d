package u6;

/** kotlin.Unit under an obfuscated name. */
public final class x_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
