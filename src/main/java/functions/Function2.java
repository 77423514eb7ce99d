package functions;

/** kotlin.jvm.functions.Function2 under another name, with the type arguments a SuspendLambda needs. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
