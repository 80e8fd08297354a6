package com.dorrivan.kream.ui.trading

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.dorrivan.kream.ui.trading.view.TradingScreen
import com.dorrivan.kream.util.UriScheme
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Written from its Hilt base, TradingChartViewModel and the screen's composables: the market-wide
 * trading chart. It starts with the link's keyword (marketapp://trading-chart?keyword=, the link the
 * manifest's filter takes), stops the auto-refresh while in the background, shows the help sheet and opens
 * a tapped product's link; back leaves search first, then the screen.
 */
@AndroidEntryPoint
class TradingChartActivity : Hilt_TradingChartActivity() {
    private val viewModel: TradingChartViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) viewModel.initSearch(intent.data?.getQueryParameter("keyword"))
    }

    override fun onResume() {
        super.onResume()
        viewModel.setPause(false)
    }

    override fun onPause() {
        viewModel.setPause(true)
        super.onPause()
    }

    @Composable
    override fun renderContent() {
        viewModel.collectSideEffect { effect ->
            when (effect) {
                TradingChartSideEffect.Finish -> finish()
                TradingChartSideEffect.HelpBottomSheetShow ->
                    TradingHelpBottomSheetFactory.newBottomSheet().show(supportFragmentManager, null)
                is TradingChartSideEffect.NavigateProduct ->
                    effect.item.destinationUrl?.let { UriScheme.handleUri(this, Uri.parse(it), supportDefer = true) }
            }
        }
        // TradingScreen hands its last callback on as the search bar's help click.
        TradingScreen(model = viewModel, onBack = viewModel::onHelpBottomSheetClick)
    }
}
