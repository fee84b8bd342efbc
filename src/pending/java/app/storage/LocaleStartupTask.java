/*
 * Runs one of three startup jobs chosen by mode. Mode 0 creates a one-thread executor and submits
 * a mode 1 copy of itself, so that work leaves the calling thread. Mode 1 calls
 * FullScreenAction.install with a new request and the default callback. Any other mode syncs app
 * locales on Android 13 and later. The enabled state of the AppLocalesMetadataHolderService
 * component is the done marker: the sync runs only while it is not enabled and enables it at the
 * end. Whatever the SDK level, that mode finishes by setting ActivityDelegate.localesSynced.
 */
package app.storage;

import locales.LocaleListHolder;
import locales.LocaleListWrapper;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import app.dialog2.ActivityDelegate;
import app.dialog2.ActivityHost;
import app.dialog2.LocaleTags;
import app.dialog2.SystemLocales;

import localeprefs.LocaleStore;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleStartupTask implements Runnable {

    /**
     * 0 and 1 pick their own branches in run; any other value runs the locale sync.
     */
    public final int mode;
    public final Context context;

    public LocaleStartupTask(Context context, int mode)
    {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run()
    {
        switch (this.mode)
        {
            case 0 ->
            {
                // Core size 0 and max size 1 with an unbounded queue: a single worker runs the
                // submitted task, and since nothing shuts the executor down, it is left for idle
                // cleanup.
                ThreadPoolExecutor executor =
                        new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
                executor.execute(new LocaleStartupTask(context, 1));
            }
            case 1 ->
            {
                androidx.privacysandbox.ads.adservices.adid.b_2 request = new androidx.privacysandbox.ads.adservices.adid.b_2(0);
                FullScreenAction.install(context, request, FullScreenAction.defaultCallback, false);
            }
            default -> {
                int version = Build.VERSION.SDK_INT;
                // Per-app locales need API 33; older versions skip straight to marking locales
                // synced.
                if (version >= Build.VERSION_CODES.TIRAMISU) {
                    ComponentName serviceComponent = new ComponentName(this.context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // Once the component is enabled, later runs skip the whole sync.
                    if (this.context.getPackageManager().getComponentEnabledSetting(serviceComponent) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        LocaleListHolder app;
                        if (version >= 33) {
                            Object localeManager = null;
                            // Takes the locale service from the first delegate that is still alive
                            // and has a context; cleared weak references and null contexts are
                            // skipped.
                            for (Object ref : ActivityDelegate.activeDelegates) {
                                var delegate = (ActivityDelegate) ((WeakReference) ref).get();
                                if (delegate == null) continue;
                                Context delegateContext = ((ActivityHost) delegate).context;
                                if (delegateContext == null) continue;
                                localeManager = delegateContext.getSystemService("locale");
                                break;
                            }

                            if (localeManager != null) {
                                LocaleList systemList = SystemLocales.fromManager(localeManager);
                                app = new LocaleListHolder(new LocaleListWrapper(systemList));
                            } else {
                                // With no live delegate, the app locales are treated as an empty
                                // list.
                                app = LocaleListHolder.EMPTY;
                            }
                        } else {
                            app = ActivityDelegate.appLocales;
                            if (app == null) {
                                app = LocaleListHolder.EMPTY;
                            }
                        }

                        // If the locale service reports no app locales, the tags saved in
                        // LocaleStore are pushed back into it.
                        if (app.wrapper.list.isEmpty()) {
                            String storedTags = LocaleStore.getStoredTag(this.context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                LocaleList localeList = LocaleTags.toLocaleList(storedTags);
                                SystemLocales.apply(systemService, localeList);
                            }
                        }

                        // DONT_KILL_APP keeps the process alive while the component is enabled;
                        // enabling it marks the sync as done for later runs.
                        this.context.getPackageManager().setComponentEnabledSetting(serviceComponent, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                }
                ActivityDelegate.localesSynced = true;
            }

        }
    }
}
