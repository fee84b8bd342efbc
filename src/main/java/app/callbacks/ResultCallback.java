package app.callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.selbero.ui.activities.home.HomeActivity;
import com.fenrelix.core.extensions.ContextExtensionsKt;

import app.home.internal.HomeActionHandler;

/**
 * Result of the write-diary screen opened from home (kind 18): back on home, the rate-us prompt
 * gets its chance (HomeActionHandler kind 2 checks whether it is due).
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final HomeActivity activity;
    public final int kind;

    public ResultCallback(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ContextExtensionsKt.isActivityAlive(activity, new HomeActionHandler(activity, 2));
    }
}
