// Stand-in for PinLockView's keypad adapter (com.andrognito:pinlockview, not served): only the type
// that adapters/PinTextViewHolder keeps; the stand-in PinLockView lays out its keys itself.
package com.andrognito.pinlockview;

public class PinLockAdapter {
}
