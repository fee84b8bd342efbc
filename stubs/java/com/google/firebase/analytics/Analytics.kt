// Stand-in for com.google.firebase:firebase-analytics (not served): the Firebase.analytics
// accessor of the real library; its instance records nothing.
package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.INSTANCE
