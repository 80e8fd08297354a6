package com.dorrivan.kream.ui.trade.coupon

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.ui.widget.compose.KreamCoupon
import com.dorrivan.kream.ui.widget.compose.LoadingProgressIndicator
import app.jalvalia.JalvaLia
import kotlinx.collections.immutable.ImmutableList
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseComposeFragmentBinding
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.widget.compose.stableModel.JalvaLiaStatus
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Coupon list screen; onAction receives the widget's action type and id, plus the coupon of the
 * row that was tapped.
 */
@Composable
fun TradeSelectCouponScreen(
    coupons: ImmutableList<JalvaLia>,
    isLoading: Boolean,
    onAction: (ButtonActionType, String, JalvaLia) -> Unit,
) {

    Box {
        // The list stays composed while loading; the indicator is layered in the same Box instead
        // of replacing it.
        if(isLoading){
            LoadingProgressIndicator()
        }
        LazyColumn(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ){
            // No key is given, so rows are tracked by position; an empty list shows only the
            // padding.
            items(coupons){ coupon ->
                KreamCoupon(
                    coupon = coupon,
                    // the selected coupon is passed on instead of the callback's parameters
                    onAppliedCoupon = { type,id,_ -> onAction(type,id,coupon) }
                )
            }
        }
    }

}

/**
 * Written from its Hilt base, arguments, view model, event and the buy review's calls (the review
 * opens it with the product, price, delivery method and chosen coupon, and reads the chosen
 * coupon's id back under "couponKey" of the result "TradeSelectCouponFragment"): the user's
 * coupons for this purchase under a toolbar; a coupon's button picks it for the review, the one
 * already chosen gives -1 (no coupon, as the review reads it), and the screen closes. A failed
 * load closes it too (the view model's Finish).
 */
@AndroidEntryPoint
class TradeSelectCouponFragment :
    Hilt_TradeSelectCouponFragment<BaseComposeFragmentBinding>(BaseComposeFragmentBinding::inflate) {

    private val viewModel: TradeSelectCouponViewModel by viewModels()

    override val isUsingBinding = true
    override val pageName = "TradeSelectCoupon"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.setNavigationIcon(R.drawable.navigation_icon)
        toolbarBinding.toolbar.setTitle(R.string.product_coupon_title)
        binding.composeView.setContent {
            KreamTheme {
                val state = viewModel.collectAsState().value
                TradeSelectCouponScreen(state.coupons, state.isLoading) { _, _, coupon -> select(coupon) }
            }
        }
        viewModel.observe(viewLifecycleOwner, sideEffect = { goBack() })
    }

    private fun select(coupon: JalvaLia) {
        val couponId = if (coupon.status == JalvaLiaStatus.Selected) -1 else coupon.id
        setFragmentResult("TradeSelectCouponFragment", bundleOf("couponKey" to couponId))
        goBack()
    }
}
