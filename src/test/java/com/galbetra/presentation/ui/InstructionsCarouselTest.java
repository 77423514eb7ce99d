/*
 * Opens the instructions screen the way home's menu listener does for index 1 and checks its two
 * carousels. Each card's next button advances its pager one page. The last card's button is hidden
 * and, when clicked anyway, wraps back to card 0. Paging the second carousel leaves the first
 * where it was. Cards are reached through the ViewPager2's inner RecyclerView.
 */
package com.galbetra.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.handlers.MainMenuClickListener;
import counters.ClickCounter;
import ui.adapters.InstructionsCarouselViewHolder;

@RunWith(RobolectricTestRunner.class)
public class InstructionsCarouselTest {

    /** The next button of the card the pager shows. */
    private static View next(ViewPager2 pager) {
        // ViewPager2 keeps its RecyclerView as child 0. The holder at the current item is the
        // visible card, and it exists only after layout, hence the idle() calls.
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        return ((InstructionsCarouselViewHolder) list.findViewHolderForAdapterPosition(pager.getCurrentItem())).binding.nextButton;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void nextPagesEachCarouselAndWrapsFromTheLastCard() {
        // The click counter is static and survives between tests in one JVM, so it is reset to
        // give the home tap a known starting state.
        ClickCounter.clickCount = 0;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Calls the listener with index 1 in place of a tap on that menu entry; the decor view
        // only fills the clicked-view argument.
        new MainMenuClickListener(home, 1).onClick(home.getWindow().getDecorView());
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(InstructionsActivity.class.getName(), intent.getComponent().getClassName());
        InstructionsActivity screen = Robolectric.buildActivity(InstructionsActivity.class, intent).setup().get();
        idle();

        ViewPager2 first = screen.getBinding().firstPager;
        // With n cards the loop taps n-1 times. For example, with 4 cards it reaches pages 1, 2
        // and 3, ending on the last card.
        int last = first.getAdapter().getItemCount() - 1;
        for (int page = 1; page <= last; page++) {
            next(first).performClick();
            idle();
            assertEquals(page, first.getCurrentItem());
        }
        // The last card hides its next button; its click wraps to the first card.
        assertEquals(View.GONE, next(first).getVisibility());
        next(first).performClick();
        idle();
        assertEquals(0, first.getCurrentItem());

        ViewPager2 second = screen.getBinding().secondPager;
        next(second).performClick();
        idle();
        assertEquals(1, second.getCurrentItem());
        // The first pager is still at 0, so the two pagers keep separate positions.
        assertEquals(0, first.getCurrentItem());
    }
}
