/*
 * Sends each Timber log call to Firebase Analytics as an event, ignoring its priority and
 * throwable.
 */
package com.fenrelix.core.utils

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.fenrelix.core.extensions.log
import com.fenrelix.core.extensions.trimSubstring
import timber.log.Timber

class TimberTree: Timber.Tree() {

    /* ################## firebase methods ################### */

    private fun sendFirebaseEvent(key: String, value: String) {
        // Firebase Analytics allows event names of at most 40 characters, so longer keys are
        // shortened with trimSubstring.
        val finalKey = if (key.length > 40) key.trimSubstring(0, 39) else key
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_NAME, value)
        }
        Firebase.analytics.logEvent(finalKey, bundle)
    }

    public override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

        // A tag "Write Diary" with message "Saved Entry" becomes event "write_diary" with
        // item_name "saved_entry"; a null tag uses "daily_diary".
        val firebaseKey = tag?.lowercase()?.replace(" ", "_") ?: "daily_diary"
        val firebaseValue = message.lowercase().replace(" ", "_")

        log("EventLog", "$firebaseKey: $firebaseValue")
        sendFirebaseEvent(firebaseKey, firebaseValue)
    }
}
