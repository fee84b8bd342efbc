/*
 * Keeps one CallbackLambda in a final field typed as Function1.
 */
package app.diary.callbacks;

import app.billing.ui.CallbackLambda;
import kotlin.jvm.functions.Function1;

public final class CallbackHolder {
  public final Function1 callback;

  public CallbackHolder(CallbackLambda callback) {
    this.callback = callback;
  }
}
