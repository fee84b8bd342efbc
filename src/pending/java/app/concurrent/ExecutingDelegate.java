package app.concurrent;

import F0.B_2;

import app.ads.util.n_2;

public interface ExecutingDelegate {
    /**
     * Implementers must be an n_2 with a B_2 in field a, or the casts throw.
     */
    default void executeSerially(Runnable runnable) {
        ((B_2) ((n_2) this).a).execute(runnable);
    }
}
