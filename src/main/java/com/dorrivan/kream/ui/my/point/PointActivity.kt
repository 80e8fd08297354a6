package com.dorrivan.kream.ui.my.point

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.dorrivan.kream.ui.widget.PointHelpDialog
import com.dorrivan.kream.util.UriScheme
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The points screen (UriScheme opens it): the history and code destinations of [PointNavHost]
 * over one [PointViewModel]; leaving the host's last destination finishes the activity. A history
 * row's link opens through UriScheme; a redeemed code leads back to the history, which the view
 * model has reloaded; the guide icon opens the guide sheet (PointHelpDialog).
 */
@AndroidEntryPoint
class PointActivity : Hilt_PointActivity() {
    private val viewModel: PointViewModel by viewModels()

    @Composable
    override fun renderContent() {
        val navController = rememberNavController()
        PointNavHost(
            viewModel = viewModel,
            navController = navController,
            onBackFallback = { finish() },
            onGuideClick = { viewModel.showHelpDialog() },
            onSelected = { viewModel.navigateWeb(it) }
        )
        viewModel.collectSideEffect { effect ->
            when (effect) {
                PointEffect.CouponRedeemedSuccess -> navController.popBackStack(PointScreen.PointHistory.name, false)
                is PointEffect.NavigateWebScheme -> UriScheme.handleUri(this, effect.uri, supportDefer = true)
                // The guide sheet; the page shows the points itself (as PointFragment, its older form, opens it).
                is PointEffect.ShowPointHelpDialog -> PointHelpDialog.newInstance(effect.guides, false).show(supportFragmentManager, null)
                // The older View form's effects (PointFragment's).
                is PointSideEffect -> Unit
            }
        }
    }
}
