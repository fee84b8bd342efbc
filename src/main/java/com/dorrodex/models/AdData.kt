/*
 * Pairs an untyped ad payload with the display type it uses.
 */
package com.dorrodex.models

import androidx.annotation.Keep
import com.dorrodex.enums.DisplayAdType

@Keep
data class AdData(val data: Any? = null, val adType: DisplayAdType)
