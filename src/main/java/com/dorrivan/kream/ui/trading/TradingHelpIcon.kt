/*
 * Draws the trading help drawable as a Material 3 icon, and its null content description marks it
 * as decorative for accessibility.
 */
package com.dorrivan.kream.ui.trading

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorrivan.kream.R

internal object TradingHelpIcon {

    @Composable
    fun renderHelpIcon() {
        Icon(
            painter = painterResource(R.drawable.ic_trading_help),
            contentDescription = null
        )
    }
}
