package dialogs;

/**
 * One-shot callback slot that DispatchTask kind 22 runs once and then clears.
 */
public final class DialogCallbackHolder {
    public Runnable callback;
}
