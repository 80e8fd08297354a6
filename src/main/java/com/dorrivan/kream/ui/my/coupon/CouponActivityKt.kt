/*
 * Hosts the coupon flow as a two-screen navigation graph inside a scaffold whose app bar title
 * follows the current destination. The main screen can open the add screen, and both screens share
 * one view model. The app bar's back button and the system back key use the same handler. That
 * handler tells the view model first, then pops the stack, and passes control to the caller only
 * when nothing was popped.
 */
package com.dorrivan.kream.ui.my.coupon

import androidx.activity.compose.BackHandler
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.dorrivan.kream.ui.my.coupon.screen.CouponAddScreen
import com.dorrivan.kream.ui.my.coupon.screen.CouponMainScreen
import com.dorrivan.kream.ui.widget.compose.KreamAppBar

@Composable
fun CouponNavHost(
    model: CouponViewModel = hiltViewModel(),
    navController: NavHostController = rememberNavController(),
    onBack: () -> Unit = {}
) {
    val backStackEntry by navController.currentBackStackEntryAsState()
    // Before the back stack has an entry, the start route is assumed so the title can still
    // resolve.
    val route = backStackEntry?.destination?.route ?: "CouponMain"
    // Each route string must exactly match a CouponScreen name, because valueOf looks the constant
    // up by that name.
    val currentScreen = CouponScreen.valueOf(route)
    val onBackKeyPressed: () -> Unit = remember {
        {
            model.onBack()
            // popBackStack reports false when it pops nothing, and only then does the caller's
            // onBack run.
            if (!navController.popBackStack()) {
                onBack()
            }
        }
    }

    Scaffold(
        topBar = {
            KreamAppBar(
                title = stringResource(currentScreen.titleResId),
                onBack = onBackKeyPressed
            )
        }
    ) { innerPadding ->
        NavHost(
            navController = navController,
            startDestination = "CouponMain",
            modifier = Modifier.padding(innerPadding),
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
        ) {
            composable("CouponMain") {
                CouponMainScreen(model) { navController.navigate("CouponAdd") }
            }
            composable("CouponAdd") {
                CouponAddScreen(model)
            }
        }

        BackHandler(onBack = onBackKeyPressed)
    }
}
