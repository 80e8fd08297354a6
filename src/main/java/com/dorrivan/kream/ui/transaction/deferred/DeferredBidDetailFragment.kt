/*
 * Shows the authentication result of a deferred bid and lets the user buy or deny the product,
 * accept the terms and confirm before a response deadline. All input comes from navArgs, and
 * onViewCreated fills the views from it once per view; a countdown to the deadline runs only while
 * the view exists. Checkbox and button changes go to the view model, whose state enables the
 * confirm button and whose side effects drive navigation, dialogs, toasts and input enabling.
 * Confirming runs click, then the view model, then a dialog whose positive button calls
 * confirmBid; a NavigateBack effect then posts a fragment result under TAG and leaves.
 */
package com.dorrivan.kream.ui.transaction.deferred

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.DeferredBidDetailFragmentBinding
import app.ui.binding.ImageFrameBinding
import app.ui.binding.RowTwolineBinding
import com.dorrivan.kream.models.market.DeferredBid
import com.dorrivan.kream.models.market.DeferredProductAuthentication
import com.dorrivan.kream.models.market.ProductAuthenticationUserResponse
import com.dorrivan.kream.ui.viewer.ImageViewerFragment
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.createBackPressCallback
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setOnThrottledClickListener
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.showToastMessage
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Date
import java.util.Locale
import app.format.toLightweight
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class DeferredBidDetailFragment :
    Hilt_DeferredBidDetailFragment<DeferredBidDetailFragmentBinding>(DeferredBidDetailFragmentBinding::inflate) {

    companion object Factory {
        /**
         * Builds the fragment outside navigation, using bundle keys with the same names navArgs
         * reads. The caller must pass a bid whose productAuthentication is set, or the !! throws a
         * NullPointerException.
         */
        operator fun invoke(response: DeferredBid, keep: Boolean): DeferredBidDetailFragment {
            return DeferredBidDetailFragment().apply {
                arguments = bundleOf(
                    "orderId" to response.oId,
                    "option" to response.productOption,
                    "product" to response.product.toLightweight(),
                    "id" to response.id,
                    "deferredProductAuthentication" to response.productAuthentication!!,
                    "isKeep" to keep
                )
            }
        }

        /**
         * Also used as the fragment-result request key when NavigateBack posts its result.
         */
        const val TAG = "DeferredBidDetailFragment"
    }

    override val pageName = "DeferredBidDetail"


    private val viewModel: DeferredBidDetailViewModel by viewModels()
    private val navArgs: DeferredBidDetailFragmentArgs by navArgs()

    /**
     * Holds the running timer so it can be cancelled before a new one starts, on NavigateBack and
     * when the view is destroyed; BidCountdownTimer.onFinish clears it itself.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onLoggedOut() {
        super.onLoggedOut()
        openMainActivity()
    }

    private fun handleSideEffect(effect: DeferredBidEffect) {
        when (effect) {
            is DeferredBidEffect.NavigateImageViewer -> {
                // findNavController throws instead of returning null when no NavController is
                // found, so runCatching turns that into null and the child-fragment path is taken.
                val navController = runCatching { findNavController() }.getOrNull()
                if (navController != null) {
                    val direction = ActionDeferredBidDetailFragmentDirections.actionToImageViewer(
                        imageUrls = effect.imageUrls.toTypedArray(),
                        position = effect.position
                    )
                    navController.navigateIfPossible(direction)
                } else {
                    // Not hosted by a NavHostFragment: show the viewer as a child fragment instead
                    childFragmentManager.beginTransaction()
                        .replace(
                            R.id.fragment_container,
                            ImageViewerFragment.newInstance(
                                effect.imageUrls,
                                effect.position
                            )
                        )
                        .addToBackStack(null)
                        .commit()
                }
            }
            is DeferredBidEffect.ShowConfirmDialog -> {
                // The negative button only dismisses. The positive one disables all inputs before
                // confirmBid so the choice can't change or be sent twice; the inputs come back
                // only when an UpdateButtonsEnabled effect arrives.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(effect.title)
                    .setMessage(effect.message)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(effect.buttonText) { _, _ ->
                        setInputsEnabled(enabled = false)
                        viewModel.confirmBid()
                    }
                    .show()
            }
            DeferredBidEffect.NavigateBack -> {
                // Cancelled here so no tick writes to the views while the fragment is leaving.
                countDownTimer?.cancel()
                setFragmentResult(
                    TAG,
                    bundleOf("resultOk" to "resultOk")
                )
                goBack()
            }
            is DeferredBidEffect.ShowToast -> {
                showToastMessage(effect.message)
            }
            is DeferredBidEffect.UpdateButtonsEnabled -> {
                setInputsEnabled(effect.isEnabled)
            }
        }
    }

    /**
     * Puts a loading overlay on the frame and clears any earlier retry listener, then loads the
     * image. On error the overlay becomes a reload icon whose tap calls this method again. On
     * success the overlay is cleared and the whole frame opens the viewer at position. Both
     * callbacks post to the frame's root, so the view changes run on its UI thread.
     */
    private fun loadImage(
        imageFrame: ImageFrameBinding,
        imageUrl: String,
        position: Int
    ) {
        imageFrame.squareImageView.setImageResource(R.drawable.image_loading)
        imageFrame.squareImageView.setOnClickListener(null)
        imageFrame.imageView.load(
            imageUrl,
            onErrorCallback = { _, _ ->
                // Show a retry icon; tapping it loads the image again
                imageFrame.root.post {
                    imageFrame.squareImageView.setImageResource(R.drawable.image_reload)
                    imageFrame.squareImageView.setOnClickListener {
                        loadImage(imageFrame, imageUrl, position)
                    }
                }
            },
            onSuccessCallback = { _, _ ->
                imageFrame.root.post {
                    imageFrame.squareImageView.setImageDrawable(null)
                    imageFrame.root.setOnClickListener {
                        viewModel.navigateImageViewer(position)
                    }
                }
            }
        )
    }

    /**
     * Each state emission sets the button from these two fields alone, independently of
     * setInputsEnabled: a buy or deny choice and ticked terms are both needed.
     */
    private fun updateState(state: DeferredBidDetailState) {
        binding.confirmButton.isEnabled =
            state.buyProductFlag != null && state.isTermChecked
    }

    /**
     * Hides the time icon and the response layout so no choice can be made once the deadline has
     * passed.
     */
    private fun showExpiredState() {
        binding.statusTitle.setText(R.string.deferred_bid_expired_title)
        binding.statusTitle.setVisibleOrGone(true)
        binding.statusLayout.setVisibleOrGone(true)
        binding.remainingTimeIcon.setVisibleOrGone(false)
        binding.remainingTimeText.setTextColor(getColorInt(R.color.text_expired))
        binding.remainingTimeText.setText(R.string.deferred_bid_expired_message)
        binding.responseLayout.setVisibleOrGone(false)
    }

    /**
     * Duration is the expiry time minus now, in milliseconds; an expiry 90 minutes ahead gives
     * 5,400,000 and starts a countdown. With no expiry date it returns early, leaving the status
     * sections hidden as onViewCreated set them. Zero or a negative value shows the expired state.
     */
    private fun startCountdown(productAuthentication: DeferredProductAuthentication) {
        val duration = productAuthentication.dateUserResponseExpires?.let {
            it.time - Date().time
        } ?: return
        if (duration > 0) {
            binding.statusTitle.setText(
                if (navArgs.isKeep) {
                    R.string.deferred_bid_keep_countdown_title
                } else {
                    R.string.deferred_bid_countdown_title
                }
            )
            binding.statusTitle.setVisibleOrGone(true)
            binding.statusLayout.setVisibleOrGone(true)
            binding.responseLayout.setVisibleOrGone(true)
            // Cancels any earlier timer first, so two timers never write to the same views.
            countDownTimer?.cancel()
            countDownTimer = BidCountdownTimer(duration = duration, fragment = this).start()
        } else {
            showExpiredState()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, createBackPressCallback())
    }

    override fun onDestroyView() {
        // The countdown writes to the binding, so it stops with the view; onViewCreated starts it again.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override val isUsingBinding = true

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        toolbarBinding.toolbar
            .setNavigationIcon(R.drawable.ic_navigation)

        // Locale.ENGLISH keeps upper-casing independent of the device locale; for example, a
        // Turkish locale would map i to a dotted capital.
        binding.productInfo.orderNumberText.text =
            getString(
                R.string.order_number_format,
                navArgs.orderId.uppercase(Locale.ENGLISH)
            )

        val authentication = navArgs.deferredProductAuthentication
        // All status sections start hidden; only the NOTIFIED branch, through startCountdown, can
        // show them.
        binding.statusLayout.setVisibleOrGone(false)
        binding.statusTitle.setVisibleOrGone(false)
        binding.responseLayout.setVisibleOrGone(false)

        // Any other user response keeps the default toolbar title and shows no countdown or
        // response choice.
        when (authentication.userResponse) {
            ProductAuthenticationUserResponse.NOTIFIED -> {
                toolbarBinding.toolbar.setTitle(R.string.deferred_bid_notified_title)
                startCountdown(authentication)
            }
            else -> {}
        }

        val reasons = authentication.reasons
        // A null or empty list hides the section, and the loop then adds nothing; the container is
        // cleared first so rows mirror the list exactly.
        binding.reasonLayout.setVisibleOrGone(!reasons.isNullOrEmpty())
        binding.reasonContainer.removeAllViews()
        reasons?.forEach { reason ->
            val reasonBinding = RowTwolineBinding.inflate(
                layoutInflater,
                binding.reasonContainer,
                false
            )
            reasonBinding.firstTextView.text = "• $reason"
            binding.reasonContainer.addView(reasonBinding.root)
        }

        val imageUrls = authentication.imageUrls
        binding.imageLayout.setVisibleOrGone(!imageUrls.isNullOrEmpty())
        // A null list counts as 0 images.
        binding.imageCountText.text =
            getString(R.string.inspection_image_count_format, imageUrls?.size ?: 0)
        binding.imageContainer.removeAllViews()
        imageUrls?.forEachIndexed { index, imageUrl ->
            val imageFrame = ImageFrameBinding.inflate(layoutInflater, binding.imageContainer, false)
            imageFrame.root.setTag(R.id.image_url_tag, imageUrl)
            // The index is passed as the position, so tapping the third image opens the viewer at
            // position 2.
            loadImage(imageFrame, imageUrl, index)
            binding.imageContainer.addView(imageFrame.root)
        }

        val product = navArgs.product
        binding.productInfo.productImage.load(
            product.imageUrl,
            drawableRes = R.drawable.product_placeholder,
            scale = ProductImageScale.Small
        )
        binding.productInfo.productImage.setBackgroundColor(product.bgColor.parseColorOrDefault())
        // A missing style code is shown as "-".
        binding.productInfo.styleCodeText.text = product.styleCode ?: "-"
        binding.productInfo.productNameText.text = product.name
        binding.productInfo.optionText.text = navArgs.option.displayName
        binding.buyOptionView.setDescriptionText(
            if (navArgs.isKeep) {
                R.string.buy_keep_description
            } else {
                R.string.buy_description
            }
        )
        // Buy and deny act as a pair: checking one unchecks the other. An uncheck sends nothing,
        // so the view model keeps the last flag. In keep mode buying sends BuyProduct95 instead of
        // BuyProduct.
        binding.buyOptionView.setOnCheckedChangedListener { _, checked ->
            if (checked) {
                binding.denyOptionView.setChecked(false)
                viewModel.updateBuyProductFlag(
                    if (navArgs.isKeep) {
                        BuyProductFlag.BuyProduct95
                    } else {
                        BuyProductFlag.BuyProduct
                    }
                )
            }
        }
        binding.denyOptionView.setOnCheckedChangedListener { _, checked ->
            if (checked) {
                binding.buyOptionView.setChecked(false)
                viewModel.updateBuyProductFlag(BuyProductFlag.DenyProduct)
            }
        }
        binding.termCheckView.setOnCheckedChangeListener { checked ->
            viewModel.updateTermChecked(checked)
        }
        // The view model answers through effects handled in handleSideEffect, such as the
        // confirmation dialog.
        binding.confirmButton.setOnThrottledClickListener {
            viewModel.onClickConfirm()
        }

        // Tied to viewLifecycleOwner, so state and effects reach only the current view's binding.
        viewModel.observe(
            viewLifecycleOwner,
            state = ::updateState,
            sideEffect = ::handleSideEffect
        )
    }

    /**
     * Toggles every input together, both while a confirm request is running and when
     * UpdateButtonsEnabled arrives.
     */
    private fun setInputsEnabled(enabled: Boolean) {
        binding.buyOptionView.isEnabled = enabled
        binding.denyOptionView.isEnabled = enabled
        binding.termCheckView.isEnabled = enabled
        binding.confirmButton.isEnabled = enabled
    }

    /**
     * Ticks once every 1000 ms from the remaining duration. It holds the fragment to write to its
     * binding, which is why onDestroyView and NavigateBack cancel it.
     */
    private class BidCountdownTimer(
        duration: Long,
        private val fragment: DeferredBidDetailFragment
    ) : CountDownTimer(duration, 1000) {
        override fun onFinish() {
            // Cleared before switching views, so later cancels don't act on a finished timer.
            fragment.countDownTimer = null
            fragment.showExpiredState()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Icon and colour are set on every tick, so the countdown look holds for as long as
            // the timer runs.
            fragment.binding.remainingTimeIcon.setVisibleOrGone(true)
            fragment.binding.remainingTimeText.setTextColor(
                getColorInt(R.color.text_countdown)
            )
            // For 3,725,000 ms: h = 1; the remainder of 125,000 gives m = 2; 3,725,000 % 60,000 =
            // 5,000 gives s = 5, shown as "1:02:05". Hours are not capped, so 30 hours shows
            // "30:00:00".
            val h = millisUntilFinished / (1000 * 60 * 60)
            val m = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60)
            val s = (millisUntilFinished % (1000 * 60)) / 1000
            fragment.binding.remainingTimeText.text =
                String.format("%d:%02d:%02d", h, m, s)
        }
    }
}
