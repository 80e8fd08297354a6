package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.EnumFallback
import ui.i_2

/**
 * Only StrikeThrough has a wire string. None carries EnumFallback.
 */
enum class ValueStyle {

    @i_2(name = "strikethrough")
    StrikeThrough,

    @EnumFallback
    None
}
