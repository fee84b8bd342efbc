package com.dorrodex.ad_managers

import androidx.annotation.Keep
import config.ConfigKey

/**
 * Missing keys fall back to these defaults, with timer 24.
 */
@Keep
data class RemoteConfigSubscriptionData(
    @ConfigKey("enable")
    val enable: Boolean = true,
    @ConfigKey("id1")
    val id1: String = "annually_subscription",
    @ConfigKey("id2")
    val id2: String = "monthly_subscription",
    @ConfigKey("timer")
    val timer: Int = 24
)
