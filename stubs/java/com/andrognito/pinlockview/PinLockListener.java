// Stand-in for com.andrognito:pinlockview (PinLockListener), which the registry does not serve.
package com.andrognito.pinlockview;

public interface PinLockListener {
    void onComplete(String pin);

    void onEmpty();

    void onPinChange(int pinLength, String intermediatePin);
}
