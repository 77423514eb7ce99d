/*
 * Loads the bundled index.html asset into the given WebView in one coroutine step. Exceptions are
 * handled inside, so the coroutine always completes with Unit.
 */
package app.ui.handlers;

import android.webkit.WebView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WebViewLoadManualCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final WebView webView;

    public WebViewLoadManualCoroutine(WebView webView, Continuation continuation) {
        super(2, continuation);
        this.webView = webView;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new WebViewLoadManualCoroutine(this.webView, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each call creates a new instance for the same WebView and runs it immediately.
        return ((WebViewLoadManualCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // The page is read from the app's assets folder, so index.html must be packaged there.
            this.webView.loadUrl("file:///android_asset/index.html");
        } catch (Exception e) {
            // On failure the Logger2 tag call is made with "Manual_Input", and then only the
            // exception's localized message is passed to CrashReporter.report.
            logging.Logger2.instance.tag("Manual_Input");
            reporting.CrashReporter.report(e.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
