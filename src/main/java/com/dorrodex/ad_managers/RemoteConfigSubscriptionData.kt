/*
 * Holds subscription settings that Gson parses from remote config. Missing keys keep their
 * defaults, for example timer 24.
 */
package com.dorrodex.ad_managers

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteConfigSubscriptionData(
    @SerializedName("enable")
    val enable: Boolean = true,
    @SerializedName("id1")
    val id1: String = "annually_subscription",
    @SerializedName("id2")
    val id2: String = "monthly_subscription",
    @SerializedName("timer")
    val timer: Int = 24
)
