/*
 * Holds a billing client for the lifetime of a view model. The constructor builds a
 * BillingClientWrapper from the application and starts its connection with a
 * BillingConnectionListener that receives the same wrapper. onCleared logs and ends that
 * connection, so the client connects when the view model is created and disconnects when it is
 * cleared.
 */
package app.billing;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.view.ViewUtils;

import com.android.billingclient.api.Purchase;
import com.galvonor.BillingClientWrapper;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class BillingViewModel extends AndroidViewModel {
    public final BillingClientWrapper billingClient;
    public final StateFlow<List<Purchase>> billingState;

    public BillingViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        BillingClientWrapper billingClientWrapper = new BillingClientWrapper(application);
        this.billingClient = billingClientWrapper;
        BillingConnectionListener connectionListener = new BillingConnectionListener(billingClientWrapper);
        billingClientWrapper.billingClient.startConnection(connectionListener);
        // billingState is the wrapper's own purchase flow, so observers see what the wrapper
        // publishes and cannot write to it.
        this.billingState = billingClientWrapper.purchasesReadOnly;
    }

    @Override
    public final void onCleared() {
        BillingClientWrapper billingClientWrapper = this.billingClient;
        ViewUtils.logDebug("BillingClient", "Terminating connection", false);
        billingClientWrapper.billingClient.endConnection();
    }
}
