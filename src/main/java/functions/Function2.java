package functions;

/** kotlin.jvm.functions.Function2 under another name, with Object for its types so that SuspendLambda subclasses may implement it. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
