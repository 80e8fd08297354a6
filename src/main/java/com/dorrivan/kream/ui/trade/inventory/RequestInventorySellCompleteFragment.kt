/*
 * Shows the completion screen after an inventory sale request. The fragment observes an Orbit view
 * model and, on each state, renders the product image, the pending sale's figures and the
 * receiving address. It also runs a countdown to the sale's expiry that refreshes every second.
 * Tapping the requested-selling view or pressing back calls back(). A NavigateInventorySelling
 * side effect opens InventorySellingActivity and finishes the current activity. The countdown
 * ticker is posted to the timer view by updateRemainingTime, which cancels any pending post first.
 */
package com.dorrivan.kream.ui.trade.inventory

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.RequestInventorySellCompleteFragmentBinding
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingActivity
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.loadThumbnail
import com.dorrivan.kream.util.parseColor
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import formatting.formatOrDefault
import imageurl.toScaledImageUrl
import java.time.Duration
import java.time.ZonedDateTime
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class RequestInventorySellCompleteFragment :
    Hilt_RequestInventorySellCompleteFragment<RequestInventorySellCompleteFragmentBinding>(RequestInventorySellCompleteFragmentBinding::inflate) {
    private val viewModel: RequestInventorySellCompleteViewModel by viewModels()

    override val screenName: String
        get() = "RequestInventorySellComplete"

    override val shouldShowToolbar: Boolean
        get() = true

    override fun onBackPressed() {
        back()
    }

    /**
     * Runnable posted on the timer view and removed before each re-post.
     */
    private val remainingTimeTicker = RemainingTimeTicker(this, 0)

    /**
     * Writes the label plus the HH:MM:SS left until date. A null date or a passed deadline shows
     * 00:00:00 and schedules no further tick. Example: 3725 seconds left gives 3725/3600=1,
     * 125/60=2 and 3725%60=5, so it shows 01:02:05.
     */
    private fun updateRemainingTime(date: ZonedDateTime?) {
        // Cancels any queued tick so that repeated state renders don't stack several callbacks on
        // the timer.
        binding.timer.removeCallbacks(remainingTimeTicker)

        binding.timer.text = buildString {
            append(getString(R.string.remaining_time)).append(" ")

            append(
                run {
                    // Pairs now with the deadline only while the deadline is still ahead;
                    // otherwise null exits the run block and the zero text is used.
                    val remainingTime = (date ?: return@run null).run {
                        val now = ZonedDateTime.now()
                        if (now.isBefore(this)) now to this else null
                    } ?: return@run null

                    // Refresh again in a second while the deadline has not passed yet
                    binding.timer.postDelayed(remainingTimeTicker, 1000L)

                    // Whole seconds, truncated. Hours are not wrapped at 24, so 90000 seconds
                    // shows 25:00:00.
                    Duration.between(remainingTime.first, remainingTime.second).seconds
                }?.let { time ->
                    String.format("%02d:%02d:%02d", time / 3600, time % 3600 / 60, time % 60)
                } ?: "00:00:00"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (appBarBinding.toolbar as MaterialToolbar).apply {
            setNavigationIcon(R.drawable.common_appbar_back)
        }

        binding.requestedInventorySelling.setOnClickListener {
            back()
        }

        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::handleSideEffect
        )
    }

    private fun renderState(state: RequestInventorySellCompleteState) {
        binding.image.loadThumbnail(
            url = state.productThumbnail?.toScaledImageUrl(ProductImageScale.Medium),
            placeholder = R.drawable.product_no_image_m
        )

        binding.image.setBackgroundColor(
            parseColor(state.productThumbnailBackgroundColor)
        )

        // With no pending sale these views keep their previous text and no countdown is started.
        state.pendingProductSale?.run {
            binding.deposit.text = size.formatOrDefault("-")

            binding.totalPriceComplete.price.text = price.formatOrDefault("-")

            binding.requestInventoryCount.text =
                getString(R.string.inventory_sell_product_count, itemCount)

            // The localized free label is the fallback passed to formatOrDefault here, instead of
            // the dash used above.
            binding.authenticationFee.text = bonusPoints.formatOrDefault(getString(R.string.free))

            binding.kreamName.text = address?.name
            binding.kreamAddress.text = address?.address
            binding.kreamPhone.text = address?.phoneNumber

            updateRemainingTime(expiresAt)
        }
    }

    private fun handleSideEffect(sideEffect: RequestInventorySellCompleteSideEffect) {
        when (sideEffect) {
            NavigateInventorySelling -> {
                startActivity(
                    Intent(
                        context,
                        InventorySellingActivity::class.java
                    ).apply {
                        putExtra(
                            "status",
                            TransactionStatus.SHIPMENT_REQUIRED as Parcelable
                        )
                        // Reuses an InventorySellingActivity already in the task and clears the
                        // activities above it, instead of stacking a new copy.
                        addFlags(
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                    }
                )
                // Finishes after starting the new activity so this completion screen doesn't stay
                // in the back stack.
                activity?.finish()
            }
        }
    }
}
