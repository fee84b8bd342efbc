package app.common;

import android.os.Bundle;

import app.ads.stub.Defaults;

public final class BundleCopy {
  public final Bundle bundle;

  public static final Defaults defaults = Defaults.getInstance();

  public BundleCopy() {
    this(new Bundle());
  }

  public BundleCopy(Bundle bundle) {
    // Bundle.clone is shallow: later puts on the caller's bundle do not show here.
    this.bundle = (Bundle) bundle.clone();
  }
}
