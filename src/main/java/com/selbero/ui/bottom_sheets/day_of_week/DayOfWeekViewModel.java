/*
 * Wraps the given WriteDiaryListener in a view model as its repository field; the constructor does
 * no other work.
 */
package com.selbero.ui.bottom_sheets.day_of_week;

import com.fenrelix.core.bases.BaseViewModel;

import app.diary.callbacks.WriteDiaryListener;

public final class DayOfWeekViewModel extends BaseViewModel {
    public final WriteDiaryListener repository;
    public DayOfWeekViewModel(WriteDiaryListener reminderRepository) {
        super();
        this.repository = reminderRepository;
    }
}
