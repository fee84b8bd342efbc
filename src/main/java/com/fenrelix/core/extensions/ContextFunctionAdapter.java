/*
 * Adapts one of two ContextExtensionsKt helpers to a Kotlin Function1. Kind 0 calls
 * invokeIfActivityAlive and any other kind calls invokeCallback, each with the argument cast to
 * AppCompatActivity and the wrapped function, and the helper's result is returned.
 */
package com.fenrelix.core.extensions;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function1;

public final class ContextFunctionAdapter implements Function1 {

    public final int kind;
    public final Function1 function;

    public ContextFunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // The argument must be an AppCompatActivity, or the cast throws ClassCastException.
                return ContextExtensionsKt.invokeIfActivityAlive((AppCompatActivity) obj, function);
            }
            default: {
                return ContextExtensionsKt.invokeCallback((AppCompatActivity) obj, function);
            }
        }
    }

}
