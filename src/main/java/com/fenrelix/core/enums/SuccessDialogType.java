package com.fenrelix.core.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * SuccessDialogType enum specifies dialog types to be shown related to successful 
 * pin lock or security question (updation or setting)
 */
public enum SuccessDialogType {
    /**
     * Setting a new pin and updating an existing pin get separate dialogs; SECURITY_QUESTION
     * covers the question.
     */
    NEW_PIN,
    UPDATE_PIN,
    SECURITY_QUESTION;

    // Static reference to entries
    private static final EnumEntries<SuccessDialogType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SuccessDialogType> getEntries() {
        return entries;
    }
}
