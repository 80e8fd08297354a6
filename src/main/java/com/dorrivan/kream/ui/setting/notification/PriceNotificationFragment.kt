package com.dorrivan.kream.ui.setting.notification

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.binding.RecyclerViewBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.util.navigateIfPossible
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The price alerts of every product, opened from the push notification settings' price
 * alert row (NotificationSideEffect.NavigatePriceNotifications). Written from its callers:
 * Hilt_PriceNotificationFragment and PriceNotificationFragmentComponent, PriceNotificationViewModel
 * (the alerts grouped under their products, its two navigations) and PriceNotificationAdapter's
 * rows. A product row opens the product's detail, a price row the product's alert page
 * (ActionPriceNotificationsFragmentDirections), which tells of a change under its TAG: the list
 * then loads again.
 */
@AndroidEntryPoint
class PriceNotificationFragment :
    Hilt_PriceNotificationFragment<RecyclerViewBinding>(RecyclerViewBinding::inflate) {
    override val pageName: String
        get() = "price_notification"

    override val isUsingBinding: Boolean
        get() = true

    private val viewModel: PriceNotificationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentFragmentManager.setFragmentResultListener(AddPriceNotificationFragment.TAG, this) { _, _ ->
            viewModel.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.apply {
            setTitle(R.string.price_notification)
            setNavigationIcon(R.drawable.ic_arrow_back)
        }
        val adapter = PriceNotificationAdapter(
            productClick = viewModel::navigateProductDetail,
            priceClick = viewModel::navigateAddPriceNotification
        )
        binding.root.adapter = adapter
        viewModel.observe(
            viewLifecycleOwner,
            state = { adapter.submitList(it.notificationUiModels) },
            sideEffect = ::handleSideEffect
        )
    }

    private fun handleSideEffect(sideEffect: PriceNotificationViewModel.SideEffect) {
        when (sideEffect) {
            is PriceNotificationViewModel.SideEffect.NavigateProductDetail -> startActivity(
                Intent(context, ProductDetailActivity::class.java)
                    .putExtra("product_detail_args_key", sideEffect.productDetailArgs)
            )
            is PriceNotificationViewModel.SideEffect.NavigateAddPriceNotification -> navigateIfPossible(
                findNavController(),
                ActionPriceNotificationsFragmentDirections.actionToAddPriceNotification(sideEffect.productId)
            )
        }
    }
}
