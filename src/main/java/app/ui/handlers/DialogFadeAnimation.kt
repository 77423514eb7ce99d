/*
 * Replays a dialog's fade animation on the main thread every three seconds until the calling
 * coroutine is cancelled.
 */
package app.ui.handlers

import android.app.Dialog
import android.view.animation.Animation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun repeatDialogAnimation(dialog: Dialog, f_in: Animation) {
    while (true) {
        withContext(Dispatchers.Main) { DialogAnimationCoroutine(dialog, f_in, null).invokeSuspend(Unit) }
        delay(3000)
    }
}
