/*
 * Application object that builds the preference, ad, billing and app-open ad managers in onCreate
 * and publishes itself through the static instance. It then reapplies the saved language, launches
 * a startup coroutine on the IO dispatcher and installs a crash handler. It listens to each
 * activity's lifecycle to remember the last started one. It also listens to the process lifecycle,
 * so that each return to the foreground may show an app-open ad over that activity. Static flags
 * shared with other screens (appOpenAdShowing, skipNextForeground, suppressAds) decide whether
 * that ad appears. The manager getters throw if called before onCreate has set their fields.
 */
package com.galbetra.injection;



import kotlinx.coroutines.CompletableJob;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.galbetra.presentation.dataModels.GameSavedState;
import com.galbetra.presentation.ui.LanguageSelectionActivity;
import com.galbetra.presentation.ui.MainActivity;
import com.galbetra.presentation.ui.PremiumScreenActivity;
import com.galbetra.presentation.ui.SplashActivity;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.Locale;

import ads.AdManager;
import ads.BillingManager;
import ads.PreferenceStore;
import ads.SettingKey;

import callbacks.AdCallbackAction;

import core.AppOpenAdCallback;
import core.AppOpenAdManager;
import core.StartupJob;

import app.ui2.CrashHandler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class App extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static GameSavedState savedGameState;
    public static Boolean defaultTrue = Boolean.TRUE;

    public static boolean appOpenAdEnabled = true;
    /**
     * Set to true just before an app-open ad is shown. While it is true, started activities are
     * not recorded as current and no second ad is shown.
     */
    public static boolean appOpenAdShowing = false;
    /**
     * Consumed by the next foreground event: that single event shows no ad and clears the flag.
     */
    public static boolean skipNextForeground = false;
    public static App instance;
    public final String logTag = "MyApplication";
    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;
    public PreferenceStore preferencesManager;
    public AdManager adsManager;
    public BillingManager billingManagerV5;

    public static boolean suppressAds = false;

    public static final MutableLiveData<Boolean> playbackFinished = new MutableLiveData<>();



    public App() {
    }

    /**
     * All three getters follow this pattern. A null field, meaning onCreate has not run yet, makes
     * Kotlin throw UninitializedPropertyAccessException naming the field. The throw null after it
     * is never reached.
     */
    public final AdManager getAdsManager() {
        AdManager adManager = this.adsManager;
        if (adManager != null) {
            return adManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adsManager");
        throw null;
    }

    public final BillingManager getBillingManagerV5() {
        BillingManager premiumManager = this.billingManagerV5;
        if (premiumManager != null) {
            return premiumManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingManagerV5");
        throw null;
    }

    public final PreferenceStore getPreferencesManager() {
        PreferenceStore preferencesManager = this.preferencesManager;
        if (preferencesManager != null) {
            return preferencesManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
        throw null;
    }

    /** Makes the language of that English name (as the language screen lists it) the app's locale. */
    public static void applyLanguage(String language) {
        for (Locale locale : Locale.getAvailableLocales()) {
            if (locale.getDisplayLanguage(Locale.ENGLISH).equalsIgnoreCase(language)) {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(locale.getLanguage()));
                break;
            }
        }
    }

    public final void startMainActivity(Activity activity) {
        // A first run goes through the language choice and onboarding before the home screen.
        boolean firstRun = getPreferencesManager().preferences.getBoolean(SettingKey.IS_USER_FIRST_TIME.name(), true);
        activity.startActivity(new Intent(activity, firstRun ? LanguageSelectionActivity.class : MainActivity.class));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            // An activity started while an app-open ad is showing is not recorded, so
            // currentActivity keeps the screen the ad was shown over.
            if (!appOpenAdShowing) {
                currentActivity = activity;
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    @Override
    public final void onCreate() {
        // Set before anything else, so code running during setup can already reach App.instance.
        instance = this;
        super.onCreate();
        getSharedPreferences("MyPrefsFile", 0);

        // Registers for every activity's callbacks. onActivityStarted fills in currentActivity,
        // which onMoveToForeground needs.
        registerActivityLifecycleCallbacks(this);


        // The process-wide ON_START, not any one activity's start, is what calls
        // onMoveToForeground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // The order matters: AdManager is built from the preference store, and the language read
        // below also uses it.
        preferencesManager = new PreferenceStore(this);
        adsManager = new AdManager(preferencesManager);
        billingManagerV5 = new BillingManager();
        appOpenAdManager = new AppOpenAdManager(this);
        // Before API 33 the framework keeps no app locale, so the saved choice is set again.
        applyLanguage(preferencesManager.preferences.getString(SettingKey.LANGUAGE.name(), null));

        // Set an initial value
        playbackFinished.postValue(false);

        // Launch the startup coroutine
        CompletableJob job = JobKt.Job(null);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // The scope combines the IO dispatcher with a fresh Job, which StartupJob also receives.
        // launch returns at once, so onCreate continues without waiting for the startup work.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(job)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupJob(job, null));

        // Installed last, so an exception thrown earlier in onCreate reaches whatever default
        // handler was set before.
        java.lang.Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        // The flag causes one skip and is then cleared.
        if (skipNextForeground) {
            skipNextForeground = false;
        } else {
            Activity activity = this.currentActivity;
            // currentActivity stays null until some activity starts outside an ad; reaching this
            // point without one throws.
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentActivity");
                throw null;
            } else if (!(activity instanceof AdActivity) && !(activity instanceof SplashActivity) && !(activity instanceof PremiumScreenActivity) && !suppressAds) {
                AppOpenAdManager openAdManager = this.appOpenAdManager;
                if (openAdManager != null) {
                    AdCallbackAction onComplete = new AdCallbackAction(21);
                    boolean isShowing = appOpenAdShowing;
                    App app = openAdManager.app;
                    if (isShowing) {
                        Log.d(app.logTag, "The app open ad is already showing.");
                    } else if (openAdManager.appOpenAd == null || new Date().getTime() - openAdManager.loadTime >= 14400000) {
                        Log.d(app.logTag, "The app open ad is not ready yet.");
                        openAdManager.loadAd(activity);
                    } else {
                        Log.d(app.logTag, "Will show ad.");
                        AppOpenAd appOpenAd = openAdManager.appOpenAd;
                        if (appOpenAd != null) {
                            // The content callback is attached before show, so it is in place for
                            // all of the ad's full-screen events.
                            appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(openAdManager, app, onComplete, activity));
                        }
                        // The flag is raised before show, so any activity started during the show
                        // is not recorded by onActivityStarted.
                        appOpenAdShowing = true;
                        AppOpenAd appOpenAd2 = openAdManager.appOpenAd;
                        Intrinsics.checkNotNull(appOpenAd2);
                        appOpenAd2.show(activity);
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Before its layout: the app's locale where the system has not given it to the activity
        // (an activity outside AppCompat before API 33, or a system without LocaleManager's update).
        Locale locale = AppCompatDelegate.getApplicationLocales().get(0);
        Resources resources = activity.getResources();
        // An empty app locale list gives null, which leaves the activity's configuration alone. A
        // locale that already comes first in the activity's configuration also needs no update.
        if (locale != null && !locale.equals(resources.getConfiguration().getLocales().get(0))) {
            // The copy keeps every other setting of the activity's configuration and changes only
            // the locale.
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // These remaining callbacks do nothing beyond checking their arguments for null.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
