/*
 * Checks LanguageAdapter on its own inside a plain Activity. The list is fed through the adapter's
 * differ and laid out by hand at 480 by 800. A row tap must move the visible selector from the
 * initially selected row to the tapped one and report the tapped position to the listener. The
 * plain Application in @Config keeps the app's own Application class out of the test.
 */
package ui.adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbetra.presentation.dataModels.LanguageDataClass;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LanguageAdapterTest {

    private static View selector(RecyclerView list, int position) {
        // endView is the row's selector; whether it is visible shows which row is selected.
        return ((LanguageViewHolder) list.findViewHolderForAdapterPosition(position)).binding.endView;
    }

    private static void layout(RecyclerView list) {
        // Runs what the differ and the click posted to the main looper, then measures and lays
        // out, so that a view holder exists for every row.
        shadowOf(Looper.getMainLooper()).idle();
        // Exact 480 by 800 specs, large enough for all three rows to be bound and found by
        // position.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    @Test
    public void tappingARowMovesTheSelectorAndTellsTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The second argument, 0, is the row selected at start.
        LanguageAdapter adapter = new LanguageAdapter(activity, 0);
        List<Object> told = new ArrayList<>();
        // The listener is a Kotlin function type, so the lambda must return Unit.INSTANCE.
        adapter.listener = position -> {
            told.add(position);
            return Unit.INSTANCE;
        };
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.differ.submitList(Arrays.asList(new LanguageDataClass("English", android.R.drawable.ic_menu_mapmode),
                new LanguageDataClass("Hindi", android.R.drawable.ic_menu_mapmode), new LanguageDataClass("Arabic", android.R.drawable.ic_menu_mapmode)));
        layout(list);
        assertEquals(View.VISIBLE, selector(list, 0).getVisibility());
        assertEquals(View.GONE, selector(list, 2).getVisibility());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        layout(list);
        // Exactly one callback, carrying position 2.
        assertEquals(Arrays.asList((Object) 2), told);
        // The old row's selector is hidden again, so only one row shows it at a time.
        assertEquals(View.GONE, selector(list, 0).getVisibility());
        assertEquals(View.VISIBLE, selector(list, 2).getVisibility());
    }
}
