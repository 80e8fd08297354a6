package com.dorrivan.kream.ui.my.point

/** The point code page's state (PointCodeViewModel): whether the code typed can be redeemed (it holds a character). */
data class PointCodeState(val isRedeemEnabled: Boolean)
