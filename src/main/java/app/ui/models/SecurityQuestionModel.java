/*
 * Pairs a question text with a selection flag that the caller supplies and can change later.
 * Equality and hashing cover both fields.
 */
package app.ui.models;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityQuestionModel {

    public final String question;
    public boolean isSelected;

    public SecurityQuestionModel(String question, boolean isSelected) {
        this.question = question;
        this.isSelected = isSelected;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecurityQuestionModel)) {
            return false;
        }
        SecurityQuestionModel that = (SecurityQuestionModel) other;
        if (!Intrinsics.areEqual(this.question, that.question)) {
            return false;
        }
        return this.isSelected == that.isSelected;
    }

    public int hashCode() {
        int result = this.question.hashCode();
        // For a selected question this adds Boolean.hashCode(true), which is 1231, to 31 times the
        // question's hash, and for an unselected one it adds 1237. A null question makes this
        // throw NullPointerException.
        return (result * 31) + Boolean.hashCode(this.isSelected);
    }

    public String toString() {
        String str = this.question;
        boolean z = this.isSelected;
        return "SecurityQuestionModel(question=" + str + ", isSelected=" + z + ")";
    }
}
