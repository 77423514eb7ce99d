/*
 * Drives the first-launch flow in Robolectric. The splash screen routes to language selection,
 * whose done button leads to the three-page onboarding, whose last next tap opens home. A second
 * launch later in the same test must then go straight home. The other tests pick the second
 * language row and expect it stored under the LANGUAGE preference, set as the AppCompat locale,
 * and preselected when the screen reopens; they also expect home to then show its play label in
 * Hindi. Each screen is built from the intent the previous one started.
 */
package com.galbetra.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.galbetra.R;
import com.galbetra.injection.App;

import databinding.LanguageBinding;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.adapters.LanguageAdapter;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /**
     * Advances the main looper's fake clock by one second and runs whatever falls due, so delayed
     * posts such as pager scroll animations finish before the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Starts the app from the launcher and answers the screen it goes on to. */
    private static Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        // getNextStartedActivity pops the recorded intent, so a later call on the same activity
        // sees only starts made after this one.
        return shadowOf(splash).getNextStartedActivity();
    }

    private static LanguageBinding binding(LanguageSelectionActivity screen) {
        // Reads the screen's binding through its Kotlin property delegate field; getValue() yields
        // the binding object whose views the test clicks.
        return (LanguageBinding) screen.binding$delegate.getValue();
    }

    @Test
    public void firstRunGoesThroughLanguageAndOnboardingToHomeAndLaterRunsGoHome() {
        Intent next = launch();
        assertEquals(LanguageSelectionActivity.class.getName(), next.getComponent().getClassName());
        // With no row tapped, done proceeds with the preselected row, position 0.
        LanguageSelectionActivity language = Robolectric.buildActivity(LanguageSelectionActivity.class, next).setup().get();
        binding(language).doneButton.performClick();
        next = shadowOf(language).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());

        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        // Taps from page 0 to 1 and from 1 to 2 must only turn the pager and start nothing. The
        // third tap, made on page 2, is the one that opens home.
        for (int page = 1; page < 3; page++) {
            onBoarding.getBinding().nextButton.performClick();
            idle();
            assertEquals(page, onBoarding.getBinding().viewpager.getCurrentItem());
            assertEquals(null, shadowOf(onBoarding).getNextStartedActivity());
        }
        onBoarding.getBinding().nextButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(onBoarding).getNextStartedActivity().getComponent().getClassName());

        // The second launch must skip language and onboarding, so the first run's completion has
        // to be kept in the shared App state between launches.
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void chosenLanguageIsSavedAppliedAndPreselectedOnReturn() {
        LanguageSelectionActivity screen = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        idle();
        RecyclerView list = binding(screen).recyclerView;
        // Before any tap the adapter marks position 0.
        assertEquals(0, ((LanguageAdapter) list.getAdapter()).selectedPosition);
        // The view holder exists only after the idle() above lets the list lay out its rows. Row 1
        // is the one saved as Hindi.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        binding(screen).doneButton.performClick();
        assertEquals("Hindi", App.instance.getPreferencesManager().preferences.getString("LANGUAGE", null));
        // The choice is also applied app-wide through AppCompat, as the tag hi.
        assertEquals("hi", AppCompatDelegate.getApplicationLocales().toLanguageTags());

        // A fresh screen reads the saved choice back and must preselect row 1.
        LanguageSelectionActivity again = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        idle();
        assertEquals(1, ((LanguageAdapter) binding(again).recyclerView.getAdapter()).selectedPosition);
    }

    @Test
    public void chosenLanguageShowsOnTheHomeScreen() {
        LanguageSelectionActivity screen = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        idle();
        binding(screen).recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        binding(screen).doneButton.performClick();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity is created after done, so its play entry must already use the Hindi locale.
        assertEquals("क्यूब खेलें", ((TextView) home.findViewById(R.id.playGameEntry)).getText().toString());
    }
}
