package com.dorrivan.kream.ui.my.point

/** The point code page's effects (PointCodeViewModel): the code was redeemed. */
sealed interface PointCodeEvent {
    data object RedeemSuccess : PointCodeEvent
}
