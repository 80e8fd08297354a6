/*
 * Supplies composable lambdas for the trading filter area: a TradingFilters preview fed by
 * providers for ascending toggle order and a default FilterStatus, two label texts, and two empty
 * slots.
 */
package com.dorrivan.kream.ui.trading.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.AppColors
import com.dorrivan.kream.ui.theme.labelTextStyle
import com.dorrivan.kream.ui.trading.FilterStatus
import com.dorrivan.kream.ui.widget.compose.ToggleStatus

object TradingFilterComposableSingletons {

    val filterPreview: @Composable () -> Unit = {
        TradingFilters(
            toggleStatus = { ToggleStatus.Asc },
            filterStatus = { FilterStatus() }
        )
    }

    /**
     * Draws nothing, so it can fill a composable slot with no content.
     */
    val filterSection: @Composable (() -> Unit) = {}

    /**
     * The title and subtitle look the same because copy keeps the label style and changes only the
     * color, to paletteColor3.
     */
    val filterTitle: @Composable (() -> Unit) = {
        Text(
            text = stringResource(R.string.tradingFilterFirstLabel),
            style = labelTextStyle().copy(color = AppColors.paletteColor3)
        )
    }

    val filterSubtitle: @Composable (() -> Unit) = {
        Text(
            text = stringResource(R.string.tradingFilterSecondLabel),
            style = labelTextStyle().copy(color = AppColors.paletteColor3)
        )
    }

    val filterEmpty: @Composable (() -> Unit) = {}
}
