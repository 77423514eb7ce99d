// Library roles merged into CommonUtilsKt.kt (Material motion, Crashlytics reports, CameraX,
// view-model lazies, ...): kept out of the build, see README.
package app.cube.util

import B.CameraSelector
import C.c_2
import H6.e_2
import H6.w_2
import K2.f_2
import Q2.b_2
import Q2.d_2
import android.annotation.SuppressLint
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
import androidx.fragment.app.Fragment
import com.facebook.appevents.i_2
import com.facebook.r_2
import com.google.android.material.card.MaterialCardView
import d.v_2
import java.io.File
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stores the owner as this view's tag under the back-pressed owner id; a later call replaces it.
 */
fun View.setBackPressedOwner(onBackPressedDispatcherOwner: v_2) {
    setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
}
/**
 * Chooses a path by API level: VANILLA_ICE_CREAM and newer use h, R and newer use g, and older
 * devices edit the systemUiVisibility flags directly.
 */
fun Window.setLightStatusBar(lightStatusBar: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        e0.c_2.h(this, lightStatusBar)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        e0.c_2.g(this, lightStatusBar)
    } else {
        val decorView = decorView
        var systemUiVisibilityFlags = decorView.systemUiVisibility
        // Light mode clears the three layout flags; dark mode sets them. All other existing flags
        // are kept.
        systemUiVisibilityFlags = if (lightStatusBar) {
            systemUiVisibilityFlags and
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).inv()
        } else {
            systemUiVisibilityFlags or
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }

        decorView.systemUiVisibility = systemUiVisibilityFlags
    }
}

/**
 * Turns a theme easing attribute into a TimeInterpolator. A string in cubic-bezier(...) or
 * path(...) form builds a PathInterpolator; any other string is loaded as an interpolator
 * resource.
 */
fun resolveMotionInterpolator(
    context: Context,
    attrResId: Int,
    interpolator: Interpolator
): TimeInterpolator {
    var interpolator: Interpolator = interpolator
    val typedValue = TypedValue()
    // An unresolved attribute returns the caller's fallback unchanged. A resolved value that is
    // not a string throws.
    if (!context.theme.resolveAttribute(attrResId, typedValue, true)) {
        return interpolator
    } else if (typedValue.type != TypedValue.TYPE_STRING) {
        throw IllegalArgumentException(
            "Motion easing theme attribute must be an @interpolator resource for "
                    + "?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes."
        )
    }

    val motionEasing = typedValue.string.toString()
    // A string in neither wrapped form is taken as a resource reference and loaded by its resource
    // id.
    if (isWrappedIn(motionEasing, "cubic-bezier") || isWrappedIn(motionEasing, "path")) {
        if (isWrappedIn(motionEasing, "cubic-bezier")) {
            // "cubic-bezier(0.2,0,0,1)" loses its prefix and the closing ")", leaving "0.2,0,0,1",
            // which splits into four parts. Trailing empty parts are dropped, so "1,2," counts as
            // two and fails.
            val controlPoints: Array<String> =
                motionEasing.substring("cubic-bezier".length + 1, motionEasing.length - 1)
                    .split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (controlPoints.size != 4) {
                throw IllegalArgumentException(
                    "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                            + controlPoints.size
                )
            }
            // Parsed in the order x1, y1, x2, y2, which is the order PathInterpolator takes them.
            val x1: Float = parseControlPoint(0, controlPoints)
            val y1: Float = parseControlPoint(1, controlPoints)
            val x2: Float = parseControlPoint(2, controlPoints)
            val y2: Float = parseControlPoint(3, controlPoints)
            interpolator = PathInterpolator(x1, y1, x2, y2)
        } else if (isWrappedIn(motionEasing, "path")) {
            // "path(M0,0 L1,1)" becomes "M0,0 L1,1".
            val pathData: String = motionEasing.substring("path".length + 1, motionEasing.length - 1)
            val path = Path()
            // Only the h0.d_2.b step is inside the try, so an error raised by f_2.o surfaces
            // without the path text.
            val nodes: Array<h0.d_2> = f_2.o(pathData)
            try {
                h0.d_2.b(nodes, path)
            } catch (e: RuntimeException) {
                // Rethrows with the path text attached, so a bad theme value can be found from the
                // message.
                throw RuntimeException("Error in parsing $pathData", e)
            }
            // PathInterpolator requires the path to start at (0,0) and end at (1,1), and throws
            // otherwise.
            interpolator = PathInterpolator(path)
        } else {
            throw IllegalArgumentException("Invalid motion easing type: $motionEasing")
        }
    } else {
        // Reached only for a plain string, whose resourceId must name an interpolator resource.
        interpolator = AnimationUtils.loadInterpolator(context, typedValue.resourceId)
    }

    return interpolator
}

/**
 * Parses the control point at the given index from the given string array of control points and
 * checks that the value lies between 0.0f and 1.0f.
 */
fun parseControlPoint(index: Int, controlPoints: Array<String>): Float {
    // A non-numeric part throws NumberFormatException. The inclusive 0..1 range is enforced on all
    // four values, y values included, so overshooting curves are rejected.
    val controlPoint: Float? = controlPoints[index].toFloat()
    // Example: "1.2" fails with the message "instead got: 1.2".
    if (controlPoint!! < 0f || controlPoint > 1f) {
        throw IllegalArgumentException(
            "Motion easing control point value must be between 0 and 1; instead got: "
                    + controlPoint
        )
    }
    return controlPoint
}

/**
 * Example: "path(M0,0)" matches "path", while "cubic-bezier(1,2" has no closing ")" and does not
 * match.
 */
fun isWrappedIn(input: String, start: String): Boolean {
    // The prefix must be followed directly by "(". Surrounding whitespace is not trimmed, so "
    // path(...)" does not match.
    return input.startsWith("$start(") && input.endsWith(")")
}


    /**
     * Fills a report like createCrashReport does, but takes the reason and call stack as given
     * strings instead of reading them from a throwable.
     */
    fun createAnrReport(reason: String, callstack: String): d_2 {
        val report = d_2()
        report.b = b_2.AnrReport

        val context: Context = r_2.a()
        val packageName: String = context.packageName
        // Stays null when the package lookup fails.
        var packageVersion: String? = null
        try {
            val info: PackageInfo =
                context.getPackageManager().getPackageInfo(packageName, 0)
            if (info != null) {
                packageVersion = info.versionName
            }
        } catch (exception: PackageManager.NameNotFoundException) {
            // Do nothing
        }

        // Can also be null when the package declares no version name.
        report.d = packageVersion

        report.e = reason
        report.f = callstack

        // Seconds, not milliseconds. A value of 12345 names the file "anr_log_12345.json".
        val curTime: Long = System.currentTimeMillis() / 1000
        report.g = curTime

        val fileName: String = StringBuffer()
            .append("anr_log_")
            .append(curTime.toString())
            .append(".json")
            .toString()
        // The file name also carries the type, which createReportFromFile reads back from the
        // "anr_log_" prefix.
        report.a = fileName

        return report
    }

/**
 * Fills a report from a throwable: the version, the cause's text, every stack frame in the cause
 * chain as a JSON array, the time in seconds, and a file name whose prefix encodes reportType.
 */
fun createCrashReport(exception: Throwable?, reportType: b_2): d_2 {
    val report = d_2()
    report.b = reportType

    val context: Context = r_2.a()
    val packageName: String = context.packageName
    var packageVersion: String? = null
    try {
        val info: PackageInfo =
            context.getPackageManager().getPackageInfo(packageName, 0)
        if (info != null) {
            packageVersion = info.versionName
        }
    } catch (exception2: PackageManager.NameNotFoundException) {
        // Do nothing
    }

    report.d = packageVersion
    // Uses the direct cause's text when there is one, otherwise the exception's own text. A null
    // exception leaves both reason and stack null.
    report.e =
        if (exception == null) null else if (exception.cause == null) exception.toString() else exception.cause.toString()

    var stack: String? = null
    if (exception != null) {
        // Frames are stored as one JSON array of strings, outermost throwable first, then each
        // cause's frames in turn.
        val array = JSONArray()
        var cause: Throwable? = exception
        // Walks the cause chain until it ends or a throwable repeats the previous one
        var previous: Throwable? = null
        while (cause != null && cause !== previous) {
            for (element: StackTraceElement in cause.getStackTrace()) {
                array.put(element.toString())
            }
            previous = cause
            cause = cause.cause
        }
        stack = array.toString()
    }
    report.f = stack

    val curTime: Long = System.currentTimeMillis() / 1000
    report.g = curTime

    // These prefixes must match those parsed in createReportFromFile, or saved reports come back
    // with the wrong type. An unknown type yields "Unknown<seconds>.json", which reads back as
    // Unknown.
    val fileName: String = StringBuffer()
        .append(
            when (reportType) {
                b_2.CrashReport -> "crash_log_"
                b_2.CrashShield -> "shield_log_"
                b_2.ThreadCheck -> "thread_check_log_"
                b_2.Analysis -> "analysis_log_"
                b_2.AnrReport -> "anr_log_"
                else -> "Unknown"
            }
        )
        .append(curTime.toString())
        .append(".json")
        .toString()
    report.a = fileName

    return report
}

/**
 * Bounds are checked first: from=-1, to=-2 throws IndexOutOfBounds, while from=3, to=2, size=5
 * throws IllegalArgument. from == to is an allowed empty range.
 */
fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
    // toIndex may equal size because the end of the range is exclusive: from 0 to 5 with size 5
    // passes.
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}
/**
 * The last two lambdas are passed to c_2 in the opposite order from this function's parameters.
 */
fun Fragment.createFragmentConfig(
    context: e_2,
    scopeProvider: () -> Any?,
    lifecycleProviderBlock: () -> Any?,
    onConfigChanged: () -> Any?
): c_2 =
    c_2(context, scopeProvider, onConfigChanged, lifecycleProviderBlock)


/**
 * Wraps the type as an invariant projection, as a type argument written without in or out.
 */
fun invariantProjection(type: w_2): KTypeProjection =
    KTypeProjection(KVariance.INVARIANT, type)

/**
 * Rebuilds a report from a saved file. The name gives the type by its prefix, and the JSON content
 * that a_2.m returns for that name fills the other fields.
 */
fun createReportFromFile(file: File): d_2 {
    val report = d_2()
    val fileName: String = file.getName()
    report.a = fileName
    report.b =
        if (fileName.startsWith("crash_log_", false)) {
            b_2.CrashReport
        } else if (fileName.startsWith("shield_log_", false)) {
            b_2.CrashShield
        } else if (fileName.startsWith("thread_check_log_", false)) {
            b_2.ThreadCheck
        } else if (fileName.startsWith("analysis_log_", false)) {
            b_2.Analysis
        } else if (fileName.startsWith("anr_log_", false)) {
            b_2.AnrReport
        } else {
            b_2.Unknown
        }

    // Without readable content, only the name and type are set.
    val content: JSONObject? = android.support.v4.media.session.a_2.m(fileName)
    if (content != null) {
        // A missing timestamp reads as 0. Missing text fields fall back to null.
        report.g = content.optLong("timestamp", 0)
        report.d = content.optString("app_version", null)
        report.e = content.optString("reason", null)
        report.f = content.optString("callstack", null)
        val features: JSONArray? = content.optJSONArray("feature_names")
        // Kept as a JSONArray; when feature_names is missing, report.c is set to null.
        report.c = features
    }
    return report
}
/**
 * Returns the attribute's data only when it resolves to a decimal integer. A missing attribute, or
 * one that holds a hex value, a colour or a dimension, gives default.
 */
fun Context.getThemeInt(attr: Int, default: Int): Int =
    i_2.q(this, attr)?.takeIf { it.type == TypedValue.TYPE_INT_DEC }?.data ?: default

/**
 * Throws D.w_2 when the device declares a camera feature but the provider lists no camera facing
 * that way. All checks are skipped when the selector's facing cannot be read.
 */
@SuppressLint("RestrictedApi")
@Throws(D.w_2::class)
fun verifyCameraLensFacing(
    context: Context, cameraProvider: H1.d_2, cameraSelector: CameraSelector?
) {
    // With no selector, lensFacing stays null and both camera directions are checked where the
    // device declares them.
    var lensFacing: Int? = null
    try {
        if (cameraSelector != null) {
            lensFacing = cameraSelector.c()
            if (lensFacing == null) {
                D2.d_2.w(
                    TAG,
                    "No lens facing info in the availableCamerasSelector, don't verify the camera " +
                            "lens facing."
                )
                return
            }
        }
    } catch (e: IllegalStateException) {
        D2.d_2.c(
            TAG,
            "Cannot get lens facing from the availableCamerasSelector don't verify the camera " +
                    "lens facing.",
            e
        )
        return
    }

    D2.d_2.a(
        TAG, "Verifying camera lens facing on " + Build.DEVICE + ", lensFacingInteger: "
                + lensFacing
    )

    val packageManager = context.packageManager
    try {
        // With a selector, only the direction matching its facing is verified.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA) && (cameraSelector == null || lensFacing == 1)) {
            // Ensures there is an available back facing camera
            val backCameras = CameraSelector.c.b(cameraProvider.n())
                .iterator()
            if (!backCameras.hasNext()) {
                throw IllegalArgumentException("No available camera can be found")
            }
            // The element itself is unused; only the presence of one matters.
            backCameras.next()
        }

        // A device without the front-camera feature skips this check, so a missing front camera is
        // not an error there.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) && (cameraSelector == null || lensFacing == 0)) {
            // Ensures there is an available front facing camera
            val frontCameras = CameraSelector.b.b(cameraProvider.n())
                .iterator()
            if (!frontCameras.hasNext()) {
                throw IllegalArgumentException("No available camera can be found")
            }
            frontCameras.next()
        }
    } catch (e: IllegalArgumentException) {
        // Any IllegalArgumentException raised in these checks, including from the filtering calls,
        // becomes D.w_2 with the cause kept.
        D2.d_2.b(
            TAG,
            "Camera LensFacing verification failed, existing cameras: " + cameraProvider.n()
        )
        throw D.w_2("Expected camera missing from device.", e)
    }
}

/**
 * The file-private tag shared by the log calls in verifyCameraLensFacing.
 */
private const val TAG = "CameraValidator"
