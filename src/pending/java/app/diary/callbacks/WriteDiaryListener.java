/*
 * One holder class whose single Object target is cast to a different type by each method. Each
 * method works only on a target of the type it expects and throws ClassCastException otherwise. a
 * finishes a ProxyBillingActivityV2 after passing its result on. c sends a backspace to the
 * WriteDiary's focused view, and l updates a CollapsingToolbarLayout's stored insets.
 */
package app.diary.callbacks;

import android.content.Intent;
import android.os.ResultReceiver;
import android.view.KeyEvent;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.selbero.ui.activities.write_diary.WriteDiary;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kotlin.jvm.internal.Intrinsics;
import U.G0_2;
import U.a0_2;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WriteDiaryListener implements a7.a_2, U.x_2, f.b_2 {
  public final Object target;

  public WriteDiaryListener(Object target) {
    this.target = target;
  }

  public WriteDiaryListener(u8.E_2 params) {
    this.target = (zzco) params.a;
  }

  @Override
  public void a(Object o0) {
    f.a_2 result = (f.a_2) o0;
    ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
    activity.getClass();
    Intent data = result.b;
    int responseCode = zze.zzf(data, "ProxyBillingActivityV2").a;
    ResultReceiver receiver = activity.d;
    if (receiver != null) {
      // The receiver gets the response code and the intent's extras, or null extras when the
      // intent is null.
      receiver.send(responseCode, data == null ? null : data.getExtras());
    }
    int resultCode = result.a;
    // Any result code other than -1, or any response code other than 0, is logged; the activity is
    // finished in every case.
    if (resultCode != -1 || responseCode != 0) {
      zze.zzl("ProxyBillingActivityV2",
        "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
    }
    activity.finish();
  }

  public String getOfferToken() {
    return ((z1.l_2) ((zzco) target).get(0)).a();
  }

  @Override
  public void c(View v) {
    Intrinsics.checkNotNullParameter(v, "v");
    View currentFocus = ((WriteDiary) target).getCurrentFocus();
    if (currentFocus != null) {
      // Sends a backspace (ACTION_DOWN, KEYCODE_DEL) to the focused view.
      currentFocus.dispatchKeyEvent(new KeyEvent(0, 67));
    }
  }

  @Override
  public G0_2 l(View view, G0_2 windowInsetsCompat) {
    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) target;
    collapsingToolbarLayout.getClass();
    WeakHashMap weakHashMap = a0_2.a;
    G0_2 newInsets;
    // The toolbar keeps the insets only when it fits system windows; otherwise null is stored.
    if (collapsingToolbarLayout.getFitsSystemWindows()) {
      newInsets = windowInsetsCompat;
    } else {
      newInsets = null;
    }
    // requestLayout runs only when the stored insets actually change, so repeated identical insets
    // cause no relayout.
    if (!Objects.equals(collapsingToolbarLayout.A, newInsets)) {
      collapsingToolbarLayout.A = newInsets;
      collapsingToolbarLayout.requestLayout();
    }
    return windowInsetsCompat.a.c();
  }
}
