/*
 * Runs the entry screen of an inventory sell request, where a product is shown with its agreements
 * before moving on to options. The view model's state flows into renderState and its one-off
 * events into handleSideEffect, both subscribed in onViewCreated against the view lifecycle. User
 * actions such as next, the inspection rule menu and the style-code dialog's answer go back to the
 * view model, which replies with new state or side effects. The agreement container is filled once
 * and decides whether the next button is enabled.
 */
package com.dorrivan.kream.ui.trade.inventory

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.trade.ProductNoticeAgreementDialog
import com.dorrivan.kream.ui.trade.warning.CheckStyleCodeDialog
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.ViewUtils
import com.dorrivan.kream.databinding.RequestInventorySellEntryFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import imageurl.ImageUrlUtils
import inventorysell.RequestInventorySellEntrySideEffect
import inventorysell.RequestInventorySellEntryState
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class RequestInventorySellEntryFragment : Hilt_RequestInventorySellEntryFragment<RequestInventorySellEntryFragmentBinding>(
    RequestInventorySellEntryFragmentBinding::inflate
) {
    override val pageName: String
        get() = "RequestInventorySellEntry"

    private val viewModel by viewModels<RequestInventorySellEntryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.setFragmentResultListener(
            "CheckStyleCodeDialog",
            this
        ) { key, bundle ->
            when (key) {
                "CheckStyleCodeDialog" -> {
                    // Answer "0" maps to UNKNOWN and "1" to NEVER. A missing or any other value is
                    // ignored, so the view model is not called.
                    when (bundle.getString(CHECK_STYLE_NO)) {
                        "0" -> {
                            viewModel.checkStyleCode(StyleCodeCheckedKey.UNKNOWN)
                        }
                        "1" -> {
                            viewModel.checkStyleCode(StyleCodeCheckedKey.NEVER)
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        goBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            goBack()
        }
        // The start is taken as the length before the first append, which is 0 here. Only the
        // request_inventory_sell text gets the green span. With SPAN_INCLUSIVE_EXCLUSIVE, the
        // product_entry_title text appended at the span's end stays uncolored.
        val spannableStringBuilder = SpannableStringBuilder().apply {
            val color = ViewUtils.getColor(R.color.green_36a168)
            val colorSpan = ForegroundColorSpan(color)
            val start = length
            append(getString(R.string.request_inventory_sell))
            setSpan(colorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            append(getString(R.string.product_entry_title))
        }
        // The builder is copied into an immutable SpannedString before it is set on the title.
        binding.title.text = SpannedString(spannableStringBuilder)
        binding.next.setOnClickListener {
            viewModel.goToOptions()
        }
        binding.menuInspectionRule.setOnClickListener {
            viewModel.onClickInspectionRuleMenu()
        }

        // Binding to viewLifecycleOwner stops state and side-effect delivery while the view is
        // destroyed, and resumes it for a recreated view.
        viewModel.observe(
            viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::handleSideEffect
        )
    }

    private fun renderState(state: RequestInventorySellEntryState) {
        // With a null product, the product fields and the container's visibility are left as they
        // were.
        state.product?.let { product ->
            ViewUtils.loadImage(
                binding.image,
                product.release.images.firstOrNull()
                    ?.let { ImageUrlUtils.getScaledUrl(it, ProductImageScale.Small) },
                R.drawable.product_no_image_s
            )
            binding.image.setBackgroundColor(ViewUtils.parseColor(product.colorCode()))
            // A missing style code is shown as "-".
            binding.styleCode.text = product.release.styleCode ?: "-"
            binding.name.text = product.release.name
            binding.nameKorean.text = product.release.nameKorean
            ViewUtils.setVisible(binding.productInfoContainer, true)
        }
        // Agreements are bound only once, while the container is still empty
        if (binding.agreementContainer.childCount == 0) {
            // Both product and agreements must be non-null. Until then the container stays empty,
            // so a later render retries the binding.
            state.product?.let { product ->
                state.agreements?.let { agreements ->
                    val url = product.productUrlKey()
                    // The notice alert handler is set only for products that require a notice and
                    // have a non-empty URL key.
                    if (!url.isNullOrEmpty() && product.isNoticeRequired) {
                        // Each alert tap registers the result listener again, replacing the
                        // previous one for that key. Any result from ProductNoticeAgreementDialog
                        // checks the tapped target, whatever the bundle holds.
                        binding.agreementContainer.setNoticeAlertActionListener { target ->
                            childFragmentManager.setFragmentResultListener(
                                "ProductNoticeAgreementDialog",
                                this@RequestInventorySellEntryFragment
                            ) { _, bundle ->
                                target.setChecked(true)
                            }
                            ProductNoticeAgreementDialog().apply {
                                arguments = bundleOf("urlKey" to product.productUrlKey())
                            }.show(childFragmentManager, null)
                        }
                    }
                    // This callback keeps the next button in step with checkbox changes between
                    // renders.
                    binding.agreementContainer.setAgreements(agreements) {
                        binding.next.isEnabled = it
                    }
                }
            }
        }
        // Each render recomputes enablement from the container, so it also holds after a state
        // update or view recreation.
        binding.next.isEnabled = binding.agreementContainer.allChecked
    }

    private fun handleSideEffect(sideEffect: RequestInventorySellEntrySideEffect) {
        when (sideEffect) {
            RequestInventorySellEntrySideEffect.NavigateToSearch -> {
                val nav = findNavController()
                val action =
                    R.id.action_requestInventorySellEntryFragment_to_searchInventoryProductsFragment
                // Navigating only when the current destination owns the action skips repeated
                // events after the screen has already moved on. NavController would otherwise
                // throw for an unknown action.
                if (nav.currentDestination?.getAction(action) != null) {
                    nav.navigate(
                        action,
                        bundleOf()
                    )
                }
            }
            is RequestInventorySellEntrySideEffect.NavigateToOptions -> {
                val nav = findNavController()
                val action = R.id.action_requestInventorySellEntryFragment_to_requestInventorySellOptionsFragment
                if (nav.currentDestination?.getAction(action) != null) {
                    // productId and fromSearch come from the side effect and are passed as
                    // arguments to the options screen.
                    nav.navigate(
                        action,
                        bundleOf(
                            "productId" to sideEffect.productId,
                            "fromSearch" to sideEffect.fromSearch
                        )
                    )
                }
            }
            is RequestInventorySellEntrySideEffect.OpenInspectionRule -> {
                startActivity(
                    InAppWebActivity.createIntent(
                        context = requireContext(),
                        webType = SettingWebType.InspectionRule,
                        data = sideEffect.url
                    )
                )
            }
            RequestInventorySellEntrySideEffect.Close -> {
                // If the fragment is detached, activity is null and nothing is closed.
                activity?.finish()
            }
            is RequestInventorySellEntrySideEffect.ShowCheckStyleCodeDialog -> {
                // The dialog goes on childFragmentManager so its answer reaches the listener
                // registered in onCreate.
                CheckStyleCodeDialog.newInstance(sideEffect.code).show(childFragmentManager, null)
            }
            is RequestInventorySellEntrySideEffect.ShowToast -> {
                ViewUtils.showToast(sideEffect.message)
            }
        }
    }
}
