package com.dorrivan.kream.ui.my.point

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

/**
 * The points screen (UriScheme opens it): the history and code destinations of [PointNavHost]
 * over one [PointViewModel]; leaving the host's last destination finishes the activity.
 */
@AndroidEntryPoint
class PointActivity : Hilt_PointActivity() {
    private val viewModel: PointViewModel by viewModels()

    @Composable
    override fun renderContent() {
        PointNavHost(viewModel = viewModel, onBackFallback = { finish() })
    }
}
