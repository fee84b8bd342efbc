/*
 * Runs one of two deferred settings actions, picked by the caseIndex fixed at construction. Index
 * 0 hands a TextFormatHandler to ContextExtensionsKt.isAlive together with this fragment. Any
 * other index logs the rate-us event and shows a RateUsSheet.
 */
package app.settings;

import app.coroutines.TextFormatHandler;

import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.ratesheet.RateUsSheet;

public final class SettingsRowAction implements Function0 {
    public final int caseIndex;
    public final SettingsFragment fragment;

    public SettingsRowAction(SettingsFragment settingsFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ContextExtensionsKt.isAlive(this.fragment, new TextFormatHandler(19));

                return Unit.INSTANCE;
            // Every non-zero index lands here, not only 1. The sheet goes into the fragment's
            // child FragmentManager with a null tag, and the log call passes a fixed second
            // argument rather than a country.
            default:
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SETTINGS, EventEnums.RATE_US), "23", true);
                new RateUsSheet().show(this.fragment.getChildFragmentManager(), null);
                return Unit.INSTANCE;
        }
    }
}
