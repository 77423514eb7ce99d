/*
 * Sets up the home screen in onCreate. It inflates the binding, gives each entry id a
 * MainMenuClickListener, registers the multiple-permission launcher and starts the consent update.
 * The consent form's result and a failed update both reach the same MainPermissionCallback, the
 * failure through ActionDispatcher code 9. onStart and onStop pair a countdown to the next local
 * midnight, and resetTimerViews writes 00 into the three time texts.
 */
package com.galbetra.presentation.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.billing.ActionDispatcher;
import app.cube.util.KeyboardUtils;
import app.ui.dialog.RatingDialog;
import app.ui.handlers.DialogFadeAnimationKt;
import app.ui.handlers.MainActivityAction;
import app.ui.handlers.MainCountdownTimer;
import app.ui.handlers.MainMenuClickListener;
import app.ui.handlers.MainPermissionCallback;
import app.ui.handlers.SupportEmailListener;

import com.galbetra.R;
import com.galbetra.injection.App;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.rupins.drawercardbehaviour.CardDrawerLayout;

import ads.ConsentManager;
import ads.InitCompletionListener;
import databinding.ActivityBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import java.util.Calendar;

/**
 * The home screen: one entry for each MainMenuClickListener code, the drawer, the camera permission
 * request for the scanner, the consent check that starts the ads, and the native ad.
 */
public final class MainActivity extends AppCompatActivity {
    /**
     * The position of each id is the code its MainMenuClickListener receives, so premiumEntry gets
     * 0 and playGameEntry gets 9. Reordering this array changes what each entry does.
     */
    public static final int[] ENTRY_IDS = {R.id.premiumEntry, R.id.instructionsEntry, R.id.timerChallengeEntry,
            R.id.stopwatchEntry, R.id.vsBotEntry, R.id.menuButton, R.id.scanEntry, R.id.manualEntry,
            R.id.trialEntry, R.id.playGameEntry};

    public ActivityBinding binding;
    public CardDrawerLayout drawerLayout;
    public ActivityResultLauncher<String[]> activityResultLauncher;
    public ConsentManager consentManager;
    public TextView hoursText;
    public TextView minutesText;
    public TextView secondsText;
    public MainCountdownTimer countdownTimer;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        drawerLayout = binding.drawerLayout;
        hoursText = binding.hoursText;
        minutesText = binding.minutesText;
        secondsText = binding.secondsText;
        for (int code = 0; code < ENTRY_IDS.length; code++) {
            findViewById(ENTRY_IDS[code]).setOnClickListener(new MainMenuClickListener(this, code));
        }
        MainPermissionCallback permissionCallback = new MainPermissionCallback(this);
        // Must run in onCreate, because registerForActivityResult throws once the lifecycle has
        // reached STARTED.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), permissionCallback);
        findViewById(R.id.rateEntry).setOnClickListener(v -> new RatingDialog().show(getSupportFragmentManager(), "rating"));
        findViewById(R.id.supportEntry).setOnClickListener(v -> showSupportDialog());
        consentManager = new ConsentManager(this);
        // On success, the form is loaded and shown only when consent requires it. Its result then
        // reaches the same callback as a failed update.
        consentManager.consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, permissionCallback::onConsentInfoUpdated),
                new ActionDispatcher(permissionCallback, 9));
    }

    /** While the screen is shown, counts down the time left in the day. */
    @Override
    public final void onStart() {
        super.onStart();
        // Adding one day and zeroing the time gives the next local midnight. For example, at
        // 22:30:15 the timer gets 5,385,000 ms, which is 1 h 29 min 45 s.
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DAY_OF_YEAR, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        countdownTimer = new MainCountdownTimer(midnight.getTimeInMillis() - System.currentTimeMillis(), this);
        countdownTimer.start();
    }

    @Override
    public final void onStop() {
        // onStart always creates countdownTimer before onStop can run, so this cancels the timer
        // of the current visible period.
        countdownTimer.cancel();
        super.onStop();
    }

    /** Contact support: send the typed message by e-mail, or start the trial instead. */
    public final void showSupportDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_support);
        dialog.findViewById(R.id.sendButton).setOnClickListener(new SupportEmailListener(dialog, this, 0));
        dialog.findViewById(R.id.animatedLayout).setOnClickListener(new SupportEmailListener(dialog, this, 1));
        Animation fade = AnimationUtils.loadAnimation(this, R.anim.repeat_fade);
        // Launched in the lifecycle scope on Main, so the fade stops when the activity is
        // destroyed. The dismiss listener below cancels it earlier, when the dialog closes.
        Job animation = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> DialogFadeAnimationKt.repeatDialogAnimation(dialog, fade, continuation));
        dialog.setOnDismissListener(d -> animation.cancel(null));
        dialog.show();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The privacy entry is added only when consentManager exists and the UMP status is
        // REQUIRED. Before onCreate sets consentManager, the null check leaves the entry out.
        if (consentManager != null && consentManager.consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            menu.add(Menu.NONE, R.id.privacyOptions, Menu.NONE, R.string.privacy_options);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.privacyOptions) {
            // The form's result goes to a new MainPermissionCallback, not to the one created in
            // onCreate.
            UserMessagingPlatform.showPrivacyOptionsForm(this, new MainPermissionCallback(this)::onConsentInfoUpdated);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void initializeAds() {
        // Once initialisation completes, control passes to the ads manager together with
        // MainActivityAction code 0.
        MobileAds.initialize(this, new InitCompletionListener(App.instance.getAdsManager(), new MainActivityAction(this, 0)));
    }

    public final void resetTimerViews() {
        hoursText.setText("00");
        minutesText.setText("00");
        secondsText.setText("00");
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 5 is handled, and it calls onActivityResult with null rather than with
        // the granted results.
        if (requestCode == 5) {
            new MainPermissionCallback(this).onActivityResult(null);
        }
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so back does not close the screen here. It shows the options dialog
        // with MainActivityAction code 1 instead.
        KeyboardUtils.showOptionsDialog(this, this, this, new MainActivityAction(this, 1));
    }
}
