/*
 * Holds ad settings that Gson reads from remote config JSON, mapping snake_case keys to
 * properties. All parameters have defaults, so Kotlin adds a no-arg constructor, and missing keys
 * keep their defaults.
 */
package com.dorrodex.ad_managers

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteConfigAdData(
    @SerializedName("enable")
    val enable: Boolean = true,
    @SerializedName("int_id")
    val intId: String = "",
    @SerializedName("banner_id")
    val bannerId: String = "",
    @SerializedName("native_id")
    val nativeId: String = "",
    @SerializedName("app_open_id")
    val appOpenId: String = "",
    @SerializedName("ad_type")
    val adType: String = "11_1",
    @SerializedName("timer")
    val timer: Int = 0,
)
