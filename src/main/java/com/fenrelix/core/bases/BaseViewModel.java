/*
 * Empty abstract ViewModel base that adds no state or behavior.
 */
package com.fenrelix.core.bases;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {

    public BaseViewModel() {
    }
}
