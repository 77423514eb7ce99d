/*
 * Coroutine body that loads the bundled index.html page into the given WebView. A failure to load
 * is reported under the "Scan" tag rather than thrown, so the coroutine always completes with
 * Unit.
 */
package app.ui.handlers;

import android.webkit.WebView;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import reporting.CrashReporter;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import logging.Logger2;

public final class WebViewLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WebView webView;

    /**
     * Arity 2 matches the (CoroutineScope, Continuation) pair that launch passes in.
     */
    public WebViewLoadCoroutine(WebView webView, Continuation continuation) {
        super(2, continuation);
        this.webView = webView;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WebViewLoadCoroutine(this.webView, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((WebViewLoadCoroutine) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            webView.loadUrl("file:///android_asset/index.html");
        } catch (Exception e) {
            // Only the exception's localized message reaches CrashReporter, and execution
            // continues to return Unit.
            Object[] args = new Object[1];
            Logger2.instance.tag("Scan");
            args[0] = e.getLocalizedMessage();
            CrashReporter.report(args);
        }
        return Unit.INSTANCE;
    }
}
