/*
 * View model with no fields or work of its own beyond what BaseViewModel provides.
 */
package com.selbero.ui.bottom_sheets.exit;

import com.fenrelix.core.bases.BaseViewModel;

public final class ExitViewModel extends BaseViewModel {
    public ExitViewModel() {
        super();
    }
}
