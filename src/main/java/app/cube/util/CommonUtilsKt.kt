/*
 * Android view and activity helpers: showing and hiding views, hiding the soft keyboard, briefly
 * disabling a control, a toast that replaces the previous one, a minutes:seconds formatter, a
 * status bar setter, a connectivity check and several dialog builders. Each dialog builder
 * inflates a layout, sizes its window, finds buttons by id and wires each click to dismiss the
 * dialog and/or run a caller-supplied callback. The only shared state is lastToast, which
 * showSingleToast reads and replaces. The JvmName annotation sets the Java class name under which
 * these top-level functions are exposed.
 */
@file:JvmName("KeyboardUtils")

package app.cube.util

import android.annotation.SuppressLint
import com.galbetra.R
import android.animation.TimeInterpolator
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.card.MaterialCardView

/**
 * Setting layoutParams.width alone does not re-measure the view; requestLayout schedules a layout
 * pass so the new width shows. This needs layoutParams to be non-null.
 */
fun View.setViewWidth(width: Int) {
    layoutParams.width = width
    requestLayout()
}
/**
 * GONE also removes the view from layout, so it takes no space.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Flags 0 adds no extra hide conditions; the view's windowToken picks the window whose keyboard is
 * hidden.
 */
fun hideKeyboard(activity: Activity, view: View) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * The view's context is cast to Activity, so a non-Activity or wrapped context throws
 * ClassCastException.
 */
fun hideKeyboardFrom(view: View) = hideKeyboard(view.context as Activity, view)

/** Keeps a control from taking a second tap until the given time has passed. */
fun debounce(activity: Activity, view: View, millis: Long) {
    view.isEnabled = false
    // The re-enable runs on the view's handler after millis, e.g. 500 ms, and is skipped if the
    // activity is finishing by then.
    view.postDelayed({ if (!activity.isFinishing) view.isEnabled = true }, millis)
}

/**
 * Kept top-level so each new toast, from any caller, can cancel the one shown before it.
 */
var lastToast: Toast? = null

fun Context.showSingleToast(message: String) {
    // The old toast is cancelled before the new one is made; any exception is logged under "TOAST"
    // and swallowed, so callers never see a failure.
    try {
        if (lastToast != null) {
            lastToast!!.cancel()
        }
        lastToast = Toast.makeText(this, message, Toast.LENGTH_SHORT)

        if (lastToast != null)
            lastToast?.show()
    } catch (e: Exception) {
        Log.d("TOAST", "singleToast: ${e.localizedMessage} ")
    }

}

fun Activity.formatMinutesSeconds(seconds: Int): String {
    // Example: 125 gives "02:05". Minutes are not capped, so 6000 gives "100:00". The default
    // locale is used for the digits.
    return String.format("%02d:%02d", seconds / 60, seconds % 60)
}

fun Activity.showCardDialog(
    context: Activity,
    onContinueClicked: () -> Unit,
    onNewGameClicked: () -> Unit
) {
    // The builder and inflater use the passed context, not the receiver.
    val builder = AlertDialog.Builder(context)
    val inflater = context.layoutInflater
    val dialogView = inflater.inflate(R.layout.dialog_analyse, null)

    // Safe calls mean a missing id leaves that button without a listener rather than throwing.
    val resumeGame: MaterialCardView? = dialogView?.findViewById(R.id.btnPasswordReset)
    val newGame: MaterialCardView? = dialogView?.findViewById(R.id.btnFindAnimal)
    val btnClose: ImageView? = dialogView?.findViewById(R.id.btnClose)
    builder.setView(dialogView)

    val alertDialog: AlertDialog = builder.create()
    alertDialog.show()
    // The transparent background is set after show so that only the layout's own card shapes are
    // visible.
    alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    btnClose?.setOnClickListener {
        alertDialog.dismiss()
    }
    resumeGame?.setOnClickListener {
        // The dialog is dismissed before the callback runs, so the callback can open another
        // dialog.
        alertDialog.dismiss()
        onContinueClicked.invoke()

    }

    newGame?.setOnClickListener {
        alertDialog.dismiss()
        onNewGameClicked.invoke()
    }
}

fun Activity.applyStatusBarColor(activity: Activity, color: Int) {
    val window = activity.window

    // Set status bar color
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    // color is a color resource id resolved through ContextCompat, not an ARGB value.
    window.statusBarColor = androidx.core.content.ContextCompat.getColor(activity, color)
}
fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    // A null activeNetworkInfo means there is no default network, and the result is false.
    return activeNetworkInfo != null && activeNetworkInfo.isConnected
}

fun Activity.showOptionsDialog(context: Context, activity: Activity,onShowClick: () -> Unit) {
    // Any exception while building or showing the dialog is printed and the dialog is not shown.
    try {

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_options)
        val displayMetrics = this.resources.displayMetrics
        // The dialog takes 95% of the screen width, e.g. 1080 px gives 1026.
        val width = (displayMetrics.widthPixels * 0.95).toInt()
        dialog.setCancelable(true)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val btnShowDownloads: RelativeLayout = dialog.findViewById(R.id.btnShowDownloads)
        val btnClose: RelativeLayout = dialog.findViewById(R.id.layoutClose)


        // The callback runs before dismiss here, unlike in showCardDialog.
        btnShowDownloads.setOnClickListener {
            onShowClick.invoke()
            dialog.dismiss()
        }
        btnClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

fun Activity.showThreeButtonDialog(context: Context, activity: Activity,onShareClick: () -> Unit, onShowClick: () -> Unit) {
    try {

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_three_button)
        val displayMetrics = this.resources.displayMetrics
        val width = (displayMetrics.widthPixels * 0.95).toInt()
        dialog.setCancelable(false)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val btnClose: ImageView = dialog.findViewById(R.id.ivClose)
        val btnShowDownloads: RelativeLayout = dialog.findViewById(R.id.btnDownloads)
        val btnShareApp: RelativeLayout = dialog.findViewById(R.id.btnShareApp)

        btnClose.setOnClickListener {
            // The close button finishes the passed activity. It does not call dismiss.
            activity.finish()
        }

        btnShowDownloads.setOnClickListener {
            onShowClick.invoke()
            dialog.dismiss()
        }
        btnShareApp.setOnClickListener {
            onShareClick.invoke()
            dialog.dismiss()
        }
        dialog.show()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
/**
 * Unlike the dialogs above, only show is guarded; errors while inflating or finding views
 * propagate to the caller.
 */
fun Activity.showInfoDialog(message: String) {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    dialog.setContentView(R.layout.dialog_info)
    val displayMetrics = this.resources.displayMetrics
    // The dialog takes 90% of the width, e.g. 1080 px gives 972.
    val width = (displayMetrics.widthPixels * .9).toInt()
    dialog.setCancelable(false)
    dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

    val btnOk: TextView = dialog.findViewById(R.id.btnOk)
    val tvMessage: TextView = dialog.findViewById(R.id.tvMessage)
    // The message text is set before show, so it appears on first draw.
    tvMessage.text = message
    btnOk.setOnClickListener {
        dialog.dismiss()
    }

    try {
        dialog.show()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * The dialog cannot be cancelled by back or an outside tap, so the only way out is the button,
 * which always fires onButtonClicked.
 */
fun Activity.showMessageDialog(
    message: String,
    onButtonClicked: () -> Unit
) {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    dialog.setContentView(R.layout.layout_dialog)
    val displayMetrics = this.resources.displayMetrics
    val width = (displayMetrics.widthPixels * .95).toInt()
    dialog.setCancelable(false)
    dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    val btnOk: TextView = dialog.findViewById(R.id.btnOk)
    val tvMessage: TextView = dialog.findViewById(R.id.tvMessage)
    tvMessage.text = message
    btnOk.setOnClickListener {
        // The callback runs before dismiss, so it still sees the dialog on screen.
        onButtonClicked.invoke()
        dialog.dismiss()
    }



    try {
        dialog.show()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
