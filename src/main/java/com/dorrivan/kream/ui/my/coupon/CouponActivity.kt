package com.dorrivan.kream.ui.my.coupon

import android.net.Uri
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.compose.rememberNavController
import com.dorrivan.kream.ui.common.CommonBottomSheetDialog
import com.dorrivan.kream.ui.widget.compose.KreamAlertDialog
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.showToastMessage
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Written from its Hilt base, its Compose routes ([CouponNavHost]) and its caller (UriScheme's
 * kreamapp://my/coupon): the coupon list and the code entry over one [CouponViewModel]; leaving
 * the list finishes the activity. The view model's events: a toast, the confirm dialog (after a
 * redeem, its confirm leads back to the list), the snack bar, the failure sheet and a coupon's
 * product link.
 */
@AndroidEntryPoint
class CouponActivity : Hilt_CouponActivity() {
    private val viewModel: CouponViewModel by viewModels()

    @Composable
    override fun renderContent() {
        val navController = rememberNavController()
        var dialog by remember { mutableStateOf<CouponEvent.ShowConfirmDialog?>(null) }
        CouponNavHost(model = viewModel, navController = navController, onBack = { finish() })
        viewModel.collectSideEffect { event ->
            when (event) {
                is CouponEvent.ShowToast -> showToastMessage(event.message)
                is CouponEvent.ShowConfirmDialog -> dialog = event
                is CouponEvent.ShowSnackBar ->
                    event.snackBarItem.showSnackBar(window.decorView, logger = eventTracker, trackingId = "coupon")
                is CouponEvent.CouponRedeemFail ->
                    CommonBottomSheetDialog.newInstance(event.type).show(supportFragmentManager, null)
                is CouponEvent.NavigateCouponProduct ->
                    UriScheme.handleUri(this, Uri.parse(event.uri), supportDefer = true)
            }
        }
        dialog?.let { event ->
            val close = {
                dialog = null
                if (event.redirectBenefit) navController.popBackStack(CouponScreen.CouponMain.name, false)
            }
            KreamAlertDialog(
                title = event.title.orEmpty(),
                message = event.message.orEmpty(),
                confirmText = event.confirmText ?: getString(com.dorrivan.kream.R.string.confirm),
                onConfirm = { close() },
                onDismiss = { close() }
            )
        }
    }
}
