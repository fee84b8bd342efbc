/*
 * Routes an activity result to one of two BaseActivity handlers, chosen by the kind fixed at
 * construction. Kind 0 expects an ActivityResult for the files-permission handler, and any other
 * kind expects a Boolean grant flag.
 */
package com.fenrelix.core.bases;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class BaseActivityCallback implements ActivityResultCallback<Object> {

    public final int kind;
    public final BaseActivity activity;

    public BaseActivityCallback(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) obj;
                activity.onPermissionFilesResult(activityResult);
                return;
            }
            default: {
                // A null result throws NullPointerException on unboxing, and a non-Boolean result
                // throws ClassCastException.
                boolean isGranted = (Boolean) obj;
                activity.onPermissionLauncherResult(isGranted);
                return;
            }
        }
    }
}
