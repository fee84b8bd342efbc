package com.fenrelix.core.bases;

import f.a_2;
import f.b_2;

public final class BaseActivityCallback implements b_2 {

    public final int kind;
    public final BaseActivity activity;

    public BaseActivityCallback(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        // Kind 0 expects an activity result object; any other kind expects a Boolean grant flag. A
        // mismatch throws ClassCastException.
        switch (kind) {
            case 0: {
                a_2 activityResult = (a_2) obj;
                BaseActivity.onPermissionFilesResult(activity, activityResult);
                return;
            }
            default: {
                // A null result makes this unboxing throw NullPointerException.
                boolean isGranted = (Boolean) obj;
                BaseActivity.onPermissionLauncherResult(activity, isGranted);
                return;
            }
        }
    }
}
