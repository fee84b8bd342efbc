package com.dorrodex.ad_managers

import androidx.annotation.Keep
import config.ConfigKey

/**
 * Missing keys fall back to these defaults: ads enabled, every unit ID empty.
 */
@Keep
data class RemoteConfigAdData(
    @ConfigKey("enable")
    val enable: Boolean = true,
    @ConfigKey("int_id")
    val intId: String = "",
    @ConfigKey("banner_id")
    val bannerId: String = "",
    @ConfigKey("native_id")
    val nativeId: String = "",
    @ConfigKey("app_open_id")
    val appOpenId: String = "",
    @ConfigKey("ad_type")
    val adType: String = "11_1",
    @ConfigKey("timer")
    val timer: Int = 0,
)
