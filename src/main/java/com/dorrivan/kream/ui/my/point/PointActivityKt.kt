/*
 * Hosts the point section's history and code screens in a navigation graph under one app bar. The
 * route of the current back stack entry selects the PointScreen whose title the bar shows, and
 * whether the guide icon appears. Both screens receive the same PointViewModel, so any state it
 * holds is shared between them. Back presses from the bar arrow and from the system run one
 * lambda, which notifies the view model, pops to history when code is on top, and otherwise calls
 * onBackFallback.
 */
package com.dorrivan.kream.ui.my.point

import androidx.activity.compose.BackHandler
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.my.point.screen.PointCodeScreen
import com.dorrivan.kream.ui.my.point.screen.PointHistoryScreen
import com.dorrivan.kream.ui.widget.compose.KreamAppBar
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PointNavHost(
    viewModel: PointViewModel,
    navController: NavHostController = rememberNavController(),
    onBackFallback: () -> Unit = {},
    onGuideClick: () -> Unit = {},
    onSelected: (String) -> Unit = {}
) {
    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    // Before the graph sets a destination the route is null, so the history screen is assumed.
    // valueOf throws for any route that is not a PointScreen name, so every destination must be
    // registered under its enum name.
    val currentScreen =
        PointScreen.valueOf(currentBackStackEntry?.destination?.route ?: PointScreen.PointHistory.name)

    // Pops the inner back stack first; leaves the host only when nothing is left to pop.
    val onBackKeyPressed: () -> Unit = remember {
        {
            // Runs on every back press, before the pop and whether or not the host is left.
            viewModel.onBack()
            // previousBackStackEntry is null with only PointHistory on the stack, where
            // popBackStack would pop the start destination itself.
            if (navController.previousBackStackEntry == null || !navController.popBackStack()) {
                // Reached when history is the only entry on the stack, or when the pop fails.
                onBackFallback()
            }
        }
    }

    // Title and actions recompose whenever currentScreen changes.
    Scaffold(
        topBar = {
            KreamAppBar(
                title = stringResource(currentScreen.titleResId),
                onBackClick = { onBackKeyPressed() },
                actions = {
                    // The guide icon's placeholder art has no word: its description names it.
                    val guideLabel = stringResource(R.string.point_guide_label)
                    if (currentScreen == PointScreen.PointHistory) KreamAsyncImage(
                        model = R.drawable.point_guide,
                        modifier = Modifier
                            .semantics { contentDescription = guideLabel }
                            .size(24.dp)
                            .clickableRipple(false) { onGuideClick() }
                    )
                }
            )
        }
    ) { paddingValues ->
        NavHost(
            navController = navController,
            startDestination = PointScreen.PointHistory.name,
            modifier = Modifier.padding(paddingValues),
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
        ) {
            // The screen's onBack callback opens PointCode rather than going back.
            composable(PointScreen.PointHistory.name) {
                PointHistoryScreen(
                    pointViewModel = viewModel,
                    onBack = { navController.navigate(PointScreen.PointCode.name) },
                    onItemClick = onSelected,
                )
            }
            // Reuses the host's view model, so it reads the same instance as the history screen.
            composable(PointScreen.PointCode.name) {
                PointCodeScreen(model = viewModel)
            }
        }
        // Sends the system back press through the same lambda as the app bar arrow.
        BackHandler { onBackKeyPressed() }
    }
}
