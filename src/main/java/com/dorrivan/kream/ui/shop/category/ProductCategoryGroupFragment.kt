/*
 * Shows one category tab's card groups in a vertical list filled from the view model's state. A
 * card tap logs the click under this page's name, then asks the view model to open the card's
 * brand. The view model's actions either open a sub category screen, hand a web scheme to
 * UriScheme, or pass loaded tabs up to the parent fragment's ProductCategoryViewModel.
 */
package com.dorrivan.kream.ui.shop.category

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerViewBinding
import com.dorrivan.kream.tracker.util.clickCategory
import com.dorrivan.kream.util.UriScheme
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * One page of ProductCategoryFragment: the card groups of one category tab. Written from its caller
 * (ProductCategoryPagerAdapter: newInstance(tab)), its view model and its card adapter.
 */
@AndroidEntryPoint
class ProductCategoryGroupFragment :
    Hilt_ProductCategoryGroupFragment<RecyclerViewBinding>(RecyclerViewBinding::inflate) {

    companion object {
        /**
         * The view model reads "tab_key" and "logging_key".
         */
        fun newInstance(tab: CategoryTabItem): ProductCategoryGroupFragment =
            ProductCategoryGroupFragment().apply {
                arguments = bundleOf("tab_key" to tab.key, "logging_key" to tab.loggingKey)
            }
    }

    private val viewModel: ProductCategoryGroupViewModel by viewModels()

    /**
     * The pager's fragment (ProductCategoryPagerAdapter is built on it) keeps the tab list.
     */
    private val categoryViewModel: ProductCategoryViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Each page logs under its own tab's logging key, and the card click event uses this name too.
     */
    override val pageName: String
        get() = viewModel.loggingKey

    private val adapter by lazy {
        ProductCategoryAdapter { card, position ->
            eventTracker.clickCategory(pageName, position, card.cardName, card.groupIndex, card.groupTitle)
            // The click is logged before navigation is requested, and the navigation itself comes
            // back as a CategoryAction.
            viewModel.navigateWeb(card.cardBrand)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.layoutManager = LinearLayoutManager(requireContext())
        binding.root.adapter = adapter

        viewModel.observe(
            viewLifecycleOwner,
            state = { adapter.submitList(it.currentItems) },
            sideEffect = ::handleSideEffect
        )
    }

    /**
     * UpdateTabList goes to the view model scoped to the parent fragment, so every page shares it.
     * ProductCategoryFragment then rebuilds its pager only if the tabs differ.
     */
    private fun handleSideEffect(action: CategoryAction) {
        when (action) {
            is CategoryAction.NavigateSubCategory -> startActivity(
                // ProductCategoryActivity shows ProductCategorySubFragment for a "uri" extra.
                Intent(requireContext(), ProductCategoryActivity::class.java)
                    .putExtra("uri", action.targetUri)
            )
            is CategoryAction.UpdateTabList -> categoryViewModel.onTabsLoaded(action.categoryTab)
            is CategoryAction.WebScheme -> UriScheme.handleUri(requireContext(), action.targetUri, true)
        }
    }
}
