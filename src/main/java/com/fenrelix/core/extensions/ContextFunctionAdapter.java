package com.fenrelix.core.extensions;

import app.dialog2.h_2;

import s7.l_2;

/**
 * Wraps one function and routes each call by kind: 0 and any other value reach different
 * ContextExtensionsKt helpers.
 */
public final class ContextFunctionAdapter implements l_2 {

    public final int kind;
    public final l_2 function;

    public ContextFunctionAdapter(int kind, l_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // The argument must be an h_2, or the cast throws ClassCastException.
                return ContextExtensionsKt.invokeIfActivityAlive((h_2) obj, function);
            }
            default: {
                return ContextExtensionsKt.invokeCallback((h_2) obj, function);
            }
        }
    }

}
