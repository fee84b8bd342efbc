/*
 * Abstract contract that returns a RectF for a ViewGroup and switches animating on or off, with a
 * public active flag.
 */
package app.diary.data;

import android.graphics.RectF;
import android.view.ViewGroup;

public abstract class BoundsProvider {
	public boolean active;

	public BoundsProvider() {
	}

	public abstract RectF getBounds(ViewGroup viewGroup, RectF rectF);

	public abstract void setAnimating(boolean active);
}
