/*
 * Acts as a global-layout listener whose job is picked by kind. Kind 0 passes the activity and
 * callback held in first and second to notifyKeyboardHeight on every layout pass, and any other
 * kind removes a draw listener from a view.
 */
package com.fenrelix.core.extensions;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function1;

public final class ContextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final Object first;
    public final Object second;

    public ContextLayoutListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onGlobalLayout() {
        // first and second change meaning with kind, so the constructor must get matching types or
        // these casts throw ClassCastException.
        switch (kind) {
            case 0: {
                ContextExtensionsKt.notifyKeyboardHeight((AppCompatActivity) first, (Function1) second);
                return;
            }
            default: {
                // Detaches the draw listener from the view once layout has happened
                ViewTreeObserver.OnDrawListener drawListener = (ViewTreeObserver.OnDrawListener) first;
                View view = (View) second;
                // Only the draw listener is removed here, and this global-layout listener stays
                // registered.
                view.getViewTreeObserver().removeOnDrawListener(drawListener);
                return;
            }
        }
    }

}
