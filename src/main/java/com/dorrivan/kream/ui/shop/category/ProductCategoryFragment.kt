package com.dorrivan.kream.ui.shop.category

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.PagerLayoutBinding
import com.dorrivan.kream.tracker.util.clickCategorySideNavigation
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The category screen: the category tabs in a list beside a pager of their groups. Written from its
 * callers (ShopFragment, ProductCategoryActivity: newInstance(tabKey)) and its view model, tab
 * adapter and page adapter.
 */
@AndroidEntryPoint
class ProductCategoryFragment :
    Hilt_ProductCategoryFragment<PagerLayoutBinding>(PagerLayoutBinding::inflate) {

    companion object {
        fun newInstance(tabKey: String?): ProductCategoryFragment =
            ProductCategoryFragment().apply {
                arguments = bundleOf(ProductCategoryViewModel.KEY_TAB_KEY to tabKey)
            }
    }

    private val viewModel: ProductCategoryViewModel by viewModels()

    /**
     * Empty, as in ShopFragment: the pages (ProductCategoryGroupFragment) name their own screens.
     */
    override val pageName: String
        get() = ""

    /**
     * The shown tab's logging key, as ShopFragment's label names its shown tab in its events.
     */
    private val label: String
        get() = viewModel.state.currentTabs?.getOrNull(binding.pager.currentItem)?.loggingKey ?: ""

    private val tabAdapter by lazy {
        ProductCategoryTabAdapter { _, title, position ->
            viewModel.clickCategorySideNavigation(label, position, title)
            binding.pager.setCurrentItem(position, false)
        }
    }
    private val pagerAdapter by lazy { ProductCategoryPagerAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.adapter = tabAdapter
        binding.pager.adapter = pagerAdapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })

        viewModel.observe(
            viewLifecycleOwner,
            state = ::render,
            sideEffect = ::handleSideEffect
        )
    }

    private fun render(state: ProductCategoryState) {
        val tabs = state.currentTabs ?: return
        if (!pagerAdapter.hasSameItems(tabs)) pagerAdapter.setItems(tabs)
        selectTab(binding.pager.currentItem)
    }

    /**
     * Marks the shown page's tab in the tab list.
     */
    private fun selectTab(position: Int) {
        val tabs = viewModel.state.currentTabs ?: return
        tabAdapter.submitList(tabs.mapIndexed { i, tab -> tab.copy(selected = i == position) })
        if (position in tabs.indices) binding.list.scrollToPosition(position)
    }

    private fun handleSideEffect(sideEffect: ProductCategoryIntent) {
        when (sideEffect) {
            is ProductCategoryIntent.NavigateTab ->
                binding.pager.setCurrentItem(sideEffect.position, sideEffect.smoothScroll)
        }
    }
}
