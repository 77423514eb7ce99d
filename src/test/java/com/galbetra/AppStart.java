/*
 * Drives the app from the command line: main passes the steps through a system property and runs
 * start under JUnit, and start opens the launcher activity and then performs each step. settle
 * runs between steps, advancing the looper, answering permissions, drawing GL frames and opening
 * or closing activities. stack holds the live activities, and its last entry is the screen that
 * find, report and the steps act on. report turns that screen into console lines and a PNG.
 */
package com.galbetra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import com.galbetra.game.Frames;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The start command (not a test): plays the host's part under Robolectric. Android has created App;
 * this launches the manifest's launcher activity, follows every activity the app starts, draws the
 * frames of the shown GL views, grants the permissions asked for, and runs the steps given on the
 * command line: tap:ID[:N] (the first shown view, item N of a list, or else an options-menu item),
 * type:ID:TEXT, drag:ID:X1,Y1:X2,Y2 (fractions of the view's size), pick:ID:N (a number picker's
 * value, as a scroll sets it), back, wait:MS. After the start and after each step it prints the
 * foreground screen (and a new toast) and writes a PNG under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Controllers in start order: open appends, settle drops finished ones, and top() reads the
     * last.
     */
    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Requests already granted, so a request that is still reported as the last one is not
     * answered again on later passes.
     */
    final Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();
    /**
     * The toast last printed; report prints only when a different one appears.
     */
    Toast toast;
    /**
     * Captured when the object is built, before start swaps System.out for a null stream, so the
     * report still reaches the console.
     */
    final PrintStream out = System.out;

    public static void main(String[] args) {
        // Robolectric loads this class again in its sandbox, so the steps travel as a property.
        System.setProperty("start.steps", String.join(" ", args));
        // Exits with 0 when the run passed and 1 otherwise, after printing each failure's stack
        // trace.
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // On a phone the app's own System.out ends in the log; it stays out of this report.
        System.setOut(new PrintStream(OutputStream.nullOutputStream()));
        Application app = RuntimeEnvironment.getApplication();
        // The first activity in the app's package that answers MAIN with LAUNCHER is the start
        // screen; when there is none, get(0) throws.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        open(launcher.setClassName(app, info.activityInfo.name));
        settle(500);
        report("start");
        int n = 0;
        // With no steps the property is empty, which splits into one empty string that is then
        // skipped.
        for (String step : System.getProperty("start.steps", "").trim().split("\\s+")) {
            if (step.isEmpty()) {
                continue;
            }
            // At most three parts, so TEXT may hold colons: type:note:a:b types "a:b".
            String[] parts = step.split(":", 3);
            Activity top = top();
            switch (parts[0]) {
                case "tap":
                    View view = find(parts[1]);
                    if (view == null) {
                        // The options menu as the window opens it, then the item that the person picks.
                        Menu menu = new PopupMenu(top, top.getWindow().getDecorView()).getMenu();
                        top.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
                        top.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
                        MenuItem item = menu.findItem(id(parts[1]));
                        if (item == null) {
                            throw new IllegalArgumentException("no shown view or menu item " + parts[1]);
                        }
                        top.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
                        break;
                    }
                    // A third part is a list position: scrolling there and settling once lays the
                    // item out, so its view holder can be found and clicked.
                    if (parts.length > 2) {
                        RecyclerView list = (RecyclerView) view;
                        list.scrollToPosition(Integer.parseInt(parts[2]));
                        settle(0);
                        view = list.findViewHolderForAdapterPosition(Integer.parseInt(parts[2])).itemView;
                    }
                    view.performClick();
                    break;
                case "type":
                    ((EditText) find(parts[1])).setText(parts[2]);
                    break;
                case "drag":
                    // For drag:ID:0.2,0.5:0.8,0.5, parts[2] is 0.2,0.5:0.8,0.5, which splits on
                    // colons and commas into four fractions.
                    drag(find(parts[1]), parts[2].split("[:,]"));
                    break;
                case "pick":
                    // Calls NumberPicker's private setValueInternal with notify set, so its
                    // value-change listener fires too.
                    ReflectionHelpers.callInstanceMethod(find(parts[1]), "setValueInternal",
                            ClassParameter.from(int.class, Integer.parseInt(parts[2])), ClassParameter.from(boolean.class, true));
                    break;
                case "back":
                    // An open dialog takes the back press before the activity does.
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.onBackPressed();
                    } else {
                        top.onBackPressed();
                    }
                    break;
                case "wait":
                    settle(Long.parseLong(parts[1]));
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
            // Each step gets 300 ms to settle, then a report named by its number and the step with
            // symbols replaced: step 1 tap:save_button gives 1-tap_save_button.
            settle(300);
            report(++n + "-" + step.replaceAll("[^A-Za-z0-9]", "_"));
        }
    }

    void open(Intent intent) throws ClassNotFoundException {
        // The class is loaded by the intent's component name, and setup takes the activity through
        // creation until it is resumed and visible before it goes on top.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    /** A finger from one point to another: down, five moves, up. */
    static void drag(View view, String[] at) {
        // p holds x1, y1, x2, y2 in pixels, with x scaled by width and y by height: on a 400 by
        // 800 view, 0.25,0.5:0.75,0.5 runs from (100, 400) to (300, 400).
        float[] p = new float[4];
        for (int i = 0; i < 4; i++) {
            p[i] = Float.parseFloat(at[i]) * (i % 2 == 0 ? view.getWidth() : view.getHeight());
        }
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 6; i++) {
            // Seven events 20 ms apart share one down time: DOWN at the start, MOVE at 20% to 100%
            // of the way, and UP at the end point, since k stays 1 at i = 6.
            float k = Math.min(5, i) / 5f;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + 20 * i, action, p[0] + k * (p[2] - p[0]), p[1] + k * (p[3] - p[1]), 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * Runs the main looper (and time) forward, starting each activity the app asks for, granting
     * each permission request and drawing about 60 frames a second in each shown GL view. The
     * app's clock keeps pace with real time, as on a phone, so that delays on background threads
     * agree with it.
     */
    void settle(long millis) throws Exception {
        // Runs millis / 50 + 1 passes, so settle(300) runs 7 passes of 50 ms and settle(0) still
        // runs one.
        long step = 50;
        for (long t = 0; t <= millis; t += step) {
            Thread.sleep(step);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            for (ActivityController<? extends Activity> c : stack) {
                ShadowActivity.PermissionsRequest asked = shadowOf(c.get()).getLastRequestedPermission();
                // HashSet.add returns false for a request already answered, so each request is
                // granted once.
                if (asked != null && answered.add(asked)) {
                    // A person who allows: every permission asked for is granted.
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                    // A zeroed result array means PERMISSION_GRANTED, which is 0, for every
                    // permission.
                    c.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
                }
            }
            for (View view : shown(top().getWindow().getDecorView(), new ArrayList<>())) {
                if (view instanceof GLSurfaceView) {
                    // Three frames per 50 ms pass make the 60 frames a second.
                    Frames.draw((GLSurfaceView) view, 3);
                }
            }
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // Only activities in the app's package are opened; any other intent is printed and
                // not run.
                if (next.getComponent() != null && next.getComponent().getPackageName().equals("com.galbetra")) {
                    open(next);
                } else {
                    out.println("[outside the app] " + next);
                }
            }
            // Finished activities are taken through pause, stop and destroy and then removed, so
            // top() falls back to the entry below.
            stack.removeIf(c -> {
                if (c.get().isFinishing()) {
                    c.pause().stop().destroy();
                    return true;
                }
                return false;
            });
        }
    }

    Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    int id(String idName) {
        return top().getResources().getIdentifier(idName, "id", top().getPackageName());
    }

    /** The first shown view with that id, in an open dialog first; null when none. */
    View find(String idName) {
        int id = id(idName);
        List<View> views = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // Dialog views are listed first, so a match in a shown dialog wins over one in the
            // activity.
            shown(dialog.getWindow().getDecorView(), views);
        }
        shown(top().getWindow().getDecorView(), views);
        // With no shown match, or a name that has no id, the result is null.
        return views.stream().filter(v -> v.getId() == id).findFirst().orElse(null);
    }

    void report(String name) throws Exception {
        Activity top = top();
        out.println("== " + name + ": " + top.getClass().getSimpleName());
        View root = top.getWindow().getDecorView();
        out.println("   texts: " + texts(root, new ArrayList<>()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A shown dialog also becomes the screenshot's root, so the PNG shows the dialog rather
        // than the activity.
        if (dialog != null && dialog.isShowing()) {
            root = dialog.getWindow().getDecorView();
            out.println("   dialog: " + texts(root, new ArrayList<>()));
        }
        if (shadowOf(top).isTaskMovedToBack()) {
            out.println("   the app's task went to the back");
        }
        // Toasts are compared by identity, so a new toast with the same text is still reported.
        if (ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        // At least 1 by 1 pixel, because createBitmap rejects a zero size from a view that has not
        // been laid out yet.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        // Inside this block, out names the file stream; the println after it uses the console
        // field again.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        out.println("   screenshot: " + file.getAbsolutePath());
    }

    static List<String> texts(View root, List<String> out) {
        for (View view : shown(root, new ArrayList<>())) {
            // Buttons and edit texts are TextViews too, so their labels and typed text are listed,
            // while empty texts are left out.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
        }
        return out;
    }

    /** The view and those of its descendants that are shown. */
    static List<View> shown(View view, List<View> out) {
        // A view that is not shown is skipped along with its whole subtree; the rest come in
        // pre-order, parent before children.
        if (view.isShown()) {
            out.add(view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    shown(((ViewGroup) view).getChildAt(i), out);
                }
            }
        }
        return out;
    }
}
