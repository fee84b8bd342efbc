package listeners;

import android.view.View;

import com.selbero.ui.activities.home.HomeActivity;

/** Snackbar action of the home screen: kind 8 completes a downloaded in-app update. */
public final class ActivityActionListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int kind;

    public ActivityActionListener(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (activity.updateManager != null) {
            activity.updateManager.completeUpdate();
        }
    }
}
