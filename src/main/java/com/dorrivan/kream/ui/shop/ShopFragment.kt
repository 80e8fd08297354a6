/*
 * Runs the shop screen: a Compose search bar row, a tab bar tied to a ViewPager2 of shop tab
 * pages, and a child container for category and search screens. ShopViewModel state flows into
 * render, which picks the visible section by whether the tab list is null, empty or filled, and
 * rebuilds the adapter and TabLayoutMediator only when the tabs change. ShopViewModel side effects
 * pass through handleSideEffect, which starts ProductDetailActivity, opens URIs, switches pages or
 * pushes child fragments. Each page change writes shopViewModel.selectedTab, which label reads,
 * and tab taps, swipes and search clicks are logged through the parent-scoped MainViewModel.
 */
package com.dorrivan.kream.ui.shop

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorrivan.kream.MainTabItem
import com.dorrivan.kream.MainViewModel
import com.dorrivan.kream.R
import com.dorrivan.kream.TabLabelProvider
import app.ui.binding.TabPager2Binding
import com.dorrivan.kream.tracker.util.clickSearchBar
import com.dorrivan.kream.tracker.util.trackSubTabClick
import com.dorrivan.kream.tracker.util.trackSubTabSwipe
import com.dorrivan.kream.ui.base.BaseFragment
import com.dorrivan.kream.ui.home.HomeStateHolder
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.search.SearchFragment
import com.dorrivan.kream.ui.shop.category.ProductCategoryFragment
import com.dorrivan.kream.ui.widget.compose.AppBarDrawable
import com.dorrivan.kream.ui.widget.compose.SearchBar
import com.dorrivan.kream.ui.widget.compose.viewUtil.testTagsAsResourceId
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.goToNextPage
import com.dorrivan.kream.util.setPagerScrollSpeed
import com.dorrivan.kream.util.setTabTextColor
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import com.dorrivan.kream.util.EventObserver
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class ShopFragment : Hilt_ShopFragment<TabPager2Binding>(TabPager2Binding::inflate), TabLabelProvider {

    override val pageName: String
        get() = ""

    /**
     * Falls back to "shop_loading" while selectedTab is null, for example before the pager has
     * reported its first selected page.
     */
    override val label: String
        get() = shopViewModel.selectedTab?.loggingKey ?: "shop_loading"

    /**
     * Scoped to the parent fragment, so the same instance is shared with the parent and its other
     * children; requireParentFragment throws if this fragment is not nested.
     */
    private val mainViewModel by viewModels<MainViewModel>(ownerProducer = { requireParentFragment() })
    private val shopViewModel by viewModels<ShopViewModel>()
    /**
     * Created once per fragment, not per view, so it keeps its tabs across view recreation while
     * the mediator below is rebuilt.
     */
    private val adapter by lazy { ShopViewPagerAdapter(this) }
    /**
     * The mediator calls this for every position on attach and whenever the adapter's data
     * changes; if the adapter has no tab at the position, the tab is left unconfigured.
     */
    private val tabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
        val tabModel = adapter.getTab(position) ?: return@TabConfigurationStrategy
        tab.id = tabModel.id
        tab.text = tabModel.name
        tab.tag = tabModel.key
        tabModel.fontColor?.let { setTabTextColor(tab, it) }
        // Replaces the tab's default click handling and jumps without animation; isDragging stays
        // false, so the page callback does not also log this as a swipe.
        tab.view.setOnClickListener {
            binding.pager.setCurrentItem(position, false)
            mainViewModel.trackSubTabClick(
                shopViewModel.selectedTab,
                tabModel,
                MainTabItem.ShopTab.type
            )
        }
    }
    /**
     * Null until render first receives tabs, and reset to null in onDestroyView, which makes
     * render attach a fresh mediator for the new view.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.compose.setContent {
            val state by shopViewModel.collectAsState()

            val showBadge = state.showSearchBarBadge

            Row(
                modifier = Modifier.testTagsAsResourceId(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Disabled so it works only as a tap target; the tap asks the view model to
                // navigate and logs the click with the current label.
                SearchBar(
                    modifier = Modifier.weight(1f),
                    placeholder = stringResource(R.string.search_hint),
                    enabled = false
                ) {
                    shopViewModel.navigateSearch()
                    mainViewModel.clickSearchBar(label)
                }
                AppBarDrawable(
                    modifier = Modifier.padding(start = 4.dp, end = 16.dp),
                    iconRes = R.drawable.ic_app_bar,
                    showBadge = showBadge
                ) {
                    // The icon tap only clears the badge, which then disappears when the next
                    // collected state has showSearchBarBadge false.
                    shopViewModel.hideSearchBarBadge()
                }
            }
        }

        // The header is shown only for an empty tab list (see render), so this retry reloads tabs
        // from that state.
        binding.header.actionButton.setOnClickListener {
            shopViewModel.reloadTabs()
        }

        binding.pager.adapter = adapter
        binding.pager.setPagerScrollSpeed()
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Set on DRAGGING and cleared only on IDLE, so SETTLING leaves it true and a fling
            // that lands on a new page still counts as a drag.
            private var isDragging: Boolean = false

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> isDragging = true
                    ViewPager2.SCROLL_STATE_IDLE -> isDragging = false
                }
            }

            // selectedTab is always updated, but a swipe is logged only for drags that change the
            // tab; for example dragging from page 0 to 1 goes DRAGGING, SETTLING, then
            // onPageSelected(1) with isDragging true, which logs, while a tab tap reaches here
            // with isDragging false, which does not.
            override fun onPageSelected(position: Int) {
                val displayTab = adapter.getTab(position)
                // Drag로 인한 Tab Changed Event만 전달
                if (isDragging && shopViewModel.selectedTab != displayTab) {
                    mainViewModel.trackSubTabSwipe(
                        shopViewModel.selectedTab,
                        displayTab,
                        MainTabItem.ShopTab.type
                    )
                }
                shopViewModel.selectedTab = displayTab
            }
        })

        // Acts only when the fragment in the container is not a ready HomeStateHolder (missing,
        // another type, or not ready); it then takes the first visible HomeStateHolder child and
        // advances the pager if that one is not ready either.
        mainViewModel.searchEvent.observe(viewLifecycleOwner, EventObserver {
            val currentHomeFragment = childFragmentManager.findFragmentById(
                R.id.container
            ) as? HomeStateHolder
            if (currentHomeFragment?.isReady() != true) {
                childFragmentManager.fragments.firstOrNull { it.isVisible && it is HomeStateHolder }
                    ?.let {
                        it as HomeStateHolder
                        if (!it.isReady()) binding.pager.goToNextPage()
                    }
            }
        })
        mainViewModel.sortEvent.observe(viewLifecycleOwner, EventObserver { bundle ->
            shopViewModel.handleKreamScheme(bundle)
        })

        // Bound to the view lifecycle, so render and side effects stop with the view and never
        // touch a destroyed binding.
        shopViewModel.observe(
            viewLifecycleOwner,
            state = ::render,
            sideEffect = ::handleSideEffect
        )
    }

    fun handleSideEffect(sideEffect: ShopNavigation) {
        when (sideEffect) {
            is ShopNavigation.NavigateProductDetail -> {
                // The three product-detail cases build the same Intent under the same extra key
                // and differ only in which ProductDetailArgs subtype they pass.
                startActivity(
                    Intent(
                        context,
                        ProductDetailActivity::class.java
                    ).apply {
                        putExtra(
                            "product_detail_args_key",
                            ProductDetailArgs.DefaultArgs(
                                sideEffect.productId,
                                sideEffect.option,
                                "shop"
                            )
                        )
                    }
                )
            }
            is ShopNavigation.NavigateInventory95List -> {
                startActivity(
                    Intent(
                        context,
                        ProductDetailActivity::class.java
                    ).apply {
                        putExtra(
                            "product_detail_args_key",
                            ProductDetailArgs.Inventory95ListArgs(
                                sideEffect.productId,
                                sideEffect.option
                            )
                        )
                    }
                )
            }
            is ShopNavigation.NavigateInventory95Detail -> {
                startActivity(
                    Intent(
                        context,
                        ProductDetailActivity::class.java
                    ).apply {
                        putExtra(
                            "product_detail_args_key",
                            ProductDetailArgs.Inventory95DetailArgs(
                                sideEffect.inventoryId
                            )
                        )
                    }
                )
            }
            is ShopNavigation.NavigateWeb -> {
                // Parsing or handling failures are logged and swallowed, so a bad URL leaves the
                // screen as it is.
                try {
                    UriScheme.handleUri(
                        requireContext(),
                        Uri.parse(sideEffect.url),
                        true
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            is ShopNavigation.NavigateTab -> {
                if (sideEffect.clearBackStack) {
                    // A null name with INCLUSIVE pops every child back-stack entry, removing
                    // category or search screens stacked over the pager before the page switch.
                    childFragmentManager.popBackStack(
                        null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
                binding.pager.setCurrentItem(adapter.indexOfTabId(sideEffect.tabId), false)
            }
            is ShopNavigation.ShowProgressBar -> {
                // The empty-state view serves as the progress indicator here: shown while show is
                // true, otherwise gone.
                binding.emptyState.root.visibility =
                    if (sideEffect.show) View.VISIBLE else View.GONE
            }
            is ShopNavigation.NavigateCategoryPage -> childFragmentManager.beginTransaction().run {
                replace(
                    R.id.container,
                    ProductCategoryFragment.newInstance(sideEffect.tabKey)
                )
                // Adding to the back stack lets Back return to the pager, and a NavigateTab with
                // clearBackStack removes it again.
                addToBackStack(null)
                commit()
            }
            is ShopNavigation.NavigateSearch -> childFragmentManager.beginTransaction().run {
                replace(R.id.container, SearchFragment.newInstance(sideEffect.uri))
                addToBackStack(null)
                commit()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun render(state: ShopState) {
        val tabs = state.shopTabs
        // Exactly one section shows: footer while tabs are null (loading), header for an empty
        // list, pager plus tab bar for a filled list; for example an empty list gives footer GONE,
        // header VISIBLE, pager and tabs GONE.
        binding.footer.root.visibility =
            if (tabs == null) View.VISIBLE else View.GONE
        binding.header.root.visibility =
            if (tabs != null && tabs.isEmpty()) View.VISIBLE else View.GONE
        binding.pager.visibility = if (tabs != null && tabs.isNotEmpty()) {
            View.VISIBLE
        } else View.GONE
        binding.tabs.visibility = binding.pager.visibility

        // Rebuilds the adapter and tab bar only when the tab list differs from the adapter's or no
        // mediator is attached, so re-rendering the same state keeps the current page and tab setup.
        if (tabs != null && (!adapter.isSameTabs(tabs) || tabLayoutMediator == null)) {
            // 현재 페이지를 뺀 모든 탭 페이지를 캐시에 유지한다.
            (binding.pager.getChildAt(0) as? RecyclerView)?.setItemViewCacheSize(tabs.size - 1)
            // The adapter gets the new tabs before the mediator is built, so the strategy reads
            // the new list when attach configures each tab; with 5 tabs the cache above holds 4
            // pages.
            adapter.setTabs(tabs)
            // Detaching first removes the old mediator's listeners from the tab bar and pager, so
            // the two mediators never both react to changes.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(
                binding.tabs,
                binding.pager,
                tabConfigurationStrategy
            ).apply { attach() }
        }
    }

    override fun onDestroyView() {
        // Detached and cleared before super, so the mediator does not keep the old tab bar and
        // pager, and the next view gets a new one from render.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): ShopFragment = ShopFragment()
    }
}
