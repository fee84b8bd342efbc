// Stand-in for Vungle's NativeAdPresenter (com.vungle:vungle-ads, not served): only the dismiss step
// of its consent dialog, which forgets the dialog it showed.
package com.vungle.ads.internal.presenter;

import android.app.Dialog;
import android.content.DialogInterface;

public class NativeAdPresenter {
    public Dialog currentDialog;

    public static void b(NativeAdPresenter presenter, DialogInterface dialog) {
        presenter.currentDialog = null;
    }
}
