package com.galbetra.presentation.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.billing.ActionDispatcher;
import app.cube.util.KeyboardUtils;
import app.ui.handlers.MainActivityAction;
import app.ui.handlers.MainMenuClickListener;
import app.ui.handlers.MainPermissionCallback;

import com.galbetra.R;
import com.galbetra.injection.App;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.rupins.drawercardbehaviour.CardDrawerLayout;

import ads.ConsentManager;
import ads.InitCompletionListener;
import databinding.ActivityBinding;

/**
 * The home screen: one entry for each MainMenuClickListener code, the drawer, the camera permission
 * request for the scanner, the consent check that starts the ads, and the native ad.
 */
public final class MainActivity extends AppCompatActivity {
    public static final int NO_VALUE = 0;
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
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), permissionCallback);
        consentManager = new ConsentManager(this);
        consentManager.consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, permissionCallback::onConsentInfoUpdated),
                new ActionDispatcher(permissionCallback, 9));
    }

    public final void initializeAds() {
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
        if (requestCode == 5) {
            new MainPermissionCallback(this).onActivityResult(null);
        }
    }

    @Override
    public final void onBackPressed() {
        KeyboardUtils.showOptionsDialog(this, this, this, new MainActivityAction(this, 1));
    }
}
