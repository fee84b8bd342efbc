/*
 * Shows an app-open ad whenever the app as a whole comes to the foreground, and loads a new one
 * when none is ready. The constructor registers for per-activity callbacks and for process
 * lifecycle events, and hands itself to AdsRepository. On each process ON_START, a loaded ad gets
 * an AppOpenContentCallback attached and is shown 500 ms later on the activity tracked at that
 * moment, except on the splash activity class or an AdActivity. Without a loaded ad, fetchAd
 * starts a load once the placement is enabled and a network connection exists, passing an
 * AppOpenLoadCallback built with this manager. The public fields appOpenAd, isLoadingAd,
 * isShowingAd and currentActivity hold the state these paths share.
 */
package com.dorrodex.ad_managers;

import kotlin.ResultKt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.extensions.AdExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;

import app.ads.AppOpenContentCallback;
import app.ads.AppOpenLoadCallback;
import app.ads.RemoteAdConfig;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    /**
     * The most recently started activity, or null; the delayed show reads it when it runs, not
     * when it is scheduled.
     */
    public Activity currentActivity;
    private Application application;
    /**
     * Class name of the tracked activity, written both when a load starts and on every activity
     * start.
     */
    private Object adShownScreen;
    public AppOpenAd appOpenAd;
    /**
     * fetchAd sets this to true before starting a load and starts no other load while it stays
     * true.
     */
    public boolean isLoadingAd;
    /**
     * While true, showAdIfAvailable neither shows nor fetches.
     */
    public boolean isShowingAd;
    /**
     * Recreated for every load and passed to AppOpenAd.load.
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final LifecycleEventObserver myLifecycleEventObserver;
    /**
     * Starts as true and is exposed only through its getter and setter.
     */
    private boolean shouldShowAd;
    /**
     * Compared by class identity in showAdIfAvailableNow; it is null when this class has no class
     * loader.
     */
    private Class<?> splashClass;

    /**
     * The fields are set before the observer is added because LifecycleRegistry brings a new
     * observer up to the current state at once. If the app is already started, ON_START can reach
     * showAdIfAvailable and then fetchAd during this constructor.
     */
    public AppOpenManager(Application application) {
        try {
            Intrinsics.checkNotNullParameter(application, "application");
            this.application = application;
            this.shouldShowAd = true;
            ClassLoader classLoader = AppOpenManager.class.getClassLoader();
            // If the class is not found, loadClass throws ClassNotFoundException, which leaves the
            // constructor through sneakyThrow.
            this.splashClass = classLoader != null ? classLoader.loadClass("com.selbero.ui.activities.splash_screen.SplashActivity") : null;
            this.myLifecycleEventObserver = (owner, event) -> onLifecycleEvent(this, owner, event);
            this.application.registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this.myLifecycleEventObserver);
            AdsRepository adsRepository = AdsRepository.INSTANCE;
            adsRepository.setAppOpenAd(this);
        } catch (Throwable throwable) {
            // The original throwable is rethrown with its own type, checked exceptions included,
            // so construction fails.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Entry point for the Runnable posted in showAdIfAvailable.
     */
    public static void showAdDeferred(AppOpenManager manager) {
        showAdIfAvailableNow(manager);
    }

    public static final Application access$getApplication$p(AppOpenManager manager) {
        return manager.application;
    }

    /**
     * Target of the observer lambda created in the constructor.
     */
    public static void onLifecycleEvent(AppOpenManager manager, LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        handleLifecycleEvent(manager, lifecycleOwner, event);
    }

    /**
     * Each load gets a fresh default request with no extra targeting.
     */
    private final AdRequest getAdRequest() {
        AdRequest build = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    /**
     * A loaded ad counts as available until something clears appOpenAd; there is no age check
     * here.
     */
    private final boolean isAdAvailable() {
        return appOpenAd != null;
    }

    private static final void handleLifecycleEvent(AppOpenManager manager, LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<unused var>");
        Intrinsics.checkNotNullParameter(event, "event");
        // ProcessLifecycleOwner reports ON_START when the first activity starts after the whole
        // app was in the background, so switching between activities inside the app does not
        // trigger it. Exceptions are printed here so that lifecycle dispatch continues.
        if (event == Lifecycle.Event.ON_START) {
            try {
                manager.showAdIfAvailable();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private final void showAdIfAvailable() {
        try {
            // Example: with an ad loaded and nothing showing, the code takes the show path and
            // returns. With no ad, it falls through to fetchAd, which does nothing if a load is
            // already running.
            if (!this.isShowingAd && isAdAvailable()) {
                AppOpenContentCallback appOpenContentCallback = new AppOpenContentCallback(this);
                AppOpenAd appOpenAd = this.appOpenAd;
                // The field is public and can change between the availability check and this line,
                // so it is checked again.
                if (appOpenAd != null) {
                    appOpenAd.setFullScreenContentCallback(appOpenContentCallback);
                }
                // The activity and the splash check are evaluated after the 500 ms delay, on the
                // main thread. The return keeps fetchAd from running on this path.
                new Handler(Looper.getMainLooper()).postDelayed(() -> showAdDeferred(this), 500L);
                return;
            }
            fetchAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final void showAdIfAvailableNow(AppOpenManager manager) {
        Activity activity = manager.currentActivity;
        // A skipped show leaves appOpenAd loaded, so the next ON_START can try again.
        if (activity == null || Intrinsics.areEqual(activity.getClass(), manager.splashClass)) {
            return;
        }
        Activity activity2 = manager.currentActivity;
        // No app-open ad is shown over the Google Mobile Ads full-screen activity.
        if (activity2 instanceof AdActivity) {
            return;
        }
        if (activity2 != null) {
            AppOpenAd appOpenAd = manager.appOpenAd;
            if (appOpenAd != null) {
                // Nothing here clears appOpenAd or sets isShowingAd after show.
                appOpenAd.show(activity2);
                return;
            }
            return;
        }
    }

    /**
     * Undoes the two registrations made in the constructor and drops both references. After this
     * call, lifecycle events no longer reach this manager, but fetchAd still works if called
     * directly.
     */
    public final void destroyAd() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.myLifecycleEventObserver);
        this.application.unregisterActivityLifecycleCallbacks(this);
        this.currentActivity = null;
        this.appOpenAd = null;
    }

    public final void fetchAd() {
        try {
            try {
                if (isAdAvailable()) {
                    // Only a log message; the next condition is what actually prevents a second
                    // load.
                    AdExtensionsKt.logDebug("AppOpenAdsManager-> AdmobAppOpenAd already loaded");
                }
                if (!isAdAvailable() && !this.isLoadingAd) {
                    // If either the placement check or the connection check fails, nothing is
                    // loaded and nothing here schedules a retry; the next ON_START calls fetchAd
                    // again.
                    if (RemoteAdConfig.isPlacementEnabled(AdPlacement.APP_OPEN_AD) && ContextExtensionsKt.isInternetConnected(this.application.getApplicationContext())) {
                        this.loadCallback = new AppOpenLoadCallback(this);
                        // Set before the asynchronous load starts, so calls that come in while it
                        // is running see the flag and return.
                        this.isLoadingAd = true;
                        Activity activity = this.currentActivity;
                        String screenName;
                        if (activity != null) {
                            screenName = activity.getClass().getName();
                        } else {
                            screenName = null;
                        }
                        // This is null if no activity has started yet.
                        this.adShownScreen = screenName;
                        AdIdManager adIdManager = AdIdManager.INSTANCE;
                        AdPlacement adPlacement = AdPlacement.APP_OPEN_AD;
                        String fullscreenAdId = adIdManager.getFullscreenAdId(adPlacement);
                        Context applicationContext = this.application.getApplicationContext();
                        AdRequest adRequest = getAdRequest();
                        AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback = this.loadCallback;
                        // This cannot fail, since loadCallback was assigned a few lines above.
                        Intrinsics.checkNotNull(appOpenAdLoadCallback);
                        AppOpenAd.load(applicationContext, fullscreenAdId, adRequest, appOpenAdLoadCallback);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable th) {
            // Only throwables that are not Exceptions, such as Errors, reach this catch. The
            // failure object that ResultKt.createFailure builds is not used, so fetchAd returns
            // normally.
            ResultKt.createFailure(th);
        }
    }

    public final Object getAdShownScreen() {
        return this.adShownScreen;
    }

    public final boolean getShouldShowAd() {
        return this.shouldShowAd;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only the tracked activity is cleared, so destroying another activity keeps the current
        // reference.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle p1) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(p1, "p1");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only start events update these fields. The activity stays referenced after it stops,
        // until another one starts, it is destroyed, or destroyAd runs.
        this.currentActivity = activity;
        // This overwrites any screen name recorded when a load started.
        this.adShownScreen = activity.getClass().getName();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public final void setAdShownScreen(Object obj) {
        this.adShownScreen = obj;
    }

    public final void setShouldShowAd(boolean shouldShowAd) {
        this.shouldShowAd = shouldShowAd;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged and the
        // return type is never used.
        throw (T) throwable;
    }
}
