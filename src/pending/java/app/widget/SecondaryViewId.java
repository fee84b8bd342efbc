/*
 * Final subclass that only forwards its int to the ViewIdHolder constructor.
 */
package app.widget;

import app.ids.ViewIdHolder;

public final class SecondaryViewId extends ViewIdHolder {
    public SecondaryViewId(final int veil) {
        super(veil);
    }
}
