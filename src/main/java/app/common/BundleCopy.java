/*
 * Wraps a shallow clone of an Android Bundle, so later puts into the caller's Bundle do not show
 * up here; the no-argument form starts empty.
 */
package app.common;

import android.os.Bundle;

import com.google.firebase.perf.logging.AndroidLogger;

public final class BundleCopy {
  public final Bundle bundle;

  public static final AndroidLogger defaults = AndroidLogger.getInstance();

  public BundleCopy() {
    this(new Bundle());
  }

  public BundleCopy(Bundle bundle) {
    this.bundle = (Bundle) bundle.clone();
  }
}
