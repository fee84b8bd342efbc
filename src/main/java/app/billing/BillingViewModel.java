package app.billing;

import app.flow.SharedFlowHolder;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.listeners.BillingConnectionListener;
import app.view.ViewUtils;

import com.galvonor.BillingClientWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class BillingViewModel extends AndroidViewModel {
    public final BillingClientWrapper billingClient;
    public final SharedFlowHolder billingState;

    /**
     * The billing connection starts as soon as the view model is built.
     */
    public BillingViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        BillingClientWrapper billingClientWrapper = new BillingClientWrapper(application);
        this.billingClient = billingClientWrapper;
        BillingConnectionListener connectionListener = new BillingConnectionListener(billingClientWrapper, 2);
        billingClientWrapper.billingClient.startConnection(connectionListener);
        // Observers read the wrapper's own state holder, so they see every update the wrapper
        // publishes.
        this.billingState = billingClientWrapper.billingState;
    }

    /**
     * The connection ends when the view model is cleared, and nothing here reconnects it.
     */
    @Override
    public final void onCleared() {
        BillingClientWrapper billingClientWrapper = this.billingClient;
        ViewUtils.log("BillingClient", "Terminating connection", false);
        billingClientWrapper.billingClient.endConnection();
    }
}
