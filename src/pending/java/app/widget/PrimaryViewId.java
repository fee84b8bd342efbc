/*
 * Final subclass that only passes its int to the ViewIdHolder constructor.
 */
package app.widget;

import app.ids.ViewIdHolder;

public final class PrimaryViewId extends ViewIdHolder {
    public PrimaryViewId(final int veil) {
        super(veil);
    }
}
