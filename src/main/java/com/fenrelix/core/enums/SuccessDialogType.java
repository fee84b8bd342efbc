package com.fenrelix.core.enums;

import com.google.firebase.b_2;

import m7.a_2;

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
    private static final a_2 entries = b_2.q(values());

    public static a_2 getEntries() {
        return entries;
    }
}
