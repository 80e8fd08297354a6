/*
 * Hosts the home screen: a pager of home tabs with a tab strip, a search and notification app bar,
 * and a child container where search and inbox screens stack over the pager. HomeViewModel's state
 * rebuilds the tabs and the loading, empty and content views. Its side effects drive navigation,
 * badges, dialogs and activity launches. Pager callbacks keep the selected tab, read marks,
 * analytics and the tab strip's scroll in step with the swipe. MainViewModel, owned by the parent
 * fragment, supplies scroll-to-top and deep-link events and receives tracking calls.
 */
package com.dorrivan.kream.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.MainTabItem
import com.dorrivan.kream.MainViewModel
import com.dorrivan.kream.R
import com.dorrivan.kream.TabLabelProvider
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.models.common.TabType
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.tracker.util.trackSubTabClick
import com.dorrivan.kream.tracker.util.trackSubTabSwipe
import com.dorrivan.kream.ui.base.BaseFragment
import com.dorrivan.kream.ui.common.CommonBottomSheetDialog
import com.dorrivan.kream.ui.common.CommonBottomSheetType
import com.dorrivan.kream.ui.notification.NotificationFragment
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.product.raffle.ProductRaffleDetailActivity
import com.dorrivan.kream.ui.search.SearchFragment
import com.dorrivan.kream.ui.social.post.PostActionable
import com.dorrivan.kream.ui.widget.compose.AppBarBackButton
import com.dorrivan.kream.ui.widget.compose.AppBarDrawable
import com.dorrivan.kream.ui.widget.compose.SearchBar
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.setPagerScrollSpeed
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.goToNextPage
import com.dorrivan.kream.util.isPositive
import com.dorrivan.kream.util.orZero
import com.dorrivan.kream.util.setTabTextColor
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentTabPagerBinding
import com.dorrivan.kream.util.EventObserver
import kotlin.math.roundToInt
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Must be attached as a child fragment, because mainViewModel is looked up from
 * requireParentFragment().
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentTabPagerBinding>(
    FragmentTabPagerBinding::inflate
), TabLabelProvider, PostActionable {
    /**
     * Owned by the parent fragment, so this instance is shared with whatever else the parent
     * exposes it to, rather than being created per HomeFragment.
     */
    private val mainViewModel: MainViewModel by viewModels({ requireParentFragment() })

    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Assigned in onViewCreated; tabConfigurator, onState and the pager callbacks read it, so none
     * of them may run before the view is created.
     */
    lateinit var adapter: HomeViewPagerAdapter

    /**
     * Kept so the previous mediator can be detached before a new one is attached for a fresh tab
     * list.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Only calculateIndicatorScrollX clears this, on its first call, and this class never sets it
     * back to true.
     */
    private var isFirstScroll = true

    /**
     * The depth of this fragment's child back stack (the search or the inbox stacked in the container), as
     * state the app bar reads: a change of the stack redraws it, so the back button shows with them.
     */
    private val backStackDepth = mutableIntStateOf(0)

    /**
     * Called by TabLayoutMediator once per pager position; when the adapter has no tab at that
     * position, the TabLayout tab keeps its defaults.
     */
    private val tabConfigurator = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
        adapter.getTab(position)?.run {
            bindTab(tab, this)
        }
    }

    /**
     * Both listeners are registered here rather than in onViewCreated, so a recreated view does
     * not add them a second time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.addOnBackStackChangedListener { backStackDepth.intValue = childFragmentManager.backStackEntryCount }
        // The style bottom sheet is shown on childFragmentManager in onSideEffect, so its result
        // arrives on this listener. Only a NamedAction button whose value is PostStyle starts a
        // post; any other button result is ignored.
        childFragmentManager.setFragmentResultListener("CommonBottomSheetDialog", this) { _, bundle ->
            val buttonAction = bundle.getSerializable("ButtonActionType") as? ButtonActionType
            if (buttonAction == ButtonActionType.NamedAction &&
                NamedActionValue.fromValue(bundle.getString("ButtonActionValue")) == NamedActionValue.PostStyle
            ) {
                // productId falls back to -1 when the result bundle carries none.
                navigatePost(
                    this,
                    screenName = label,
                    clickArea = "bottom_sheet",
                    postType = PostType.Image,
                    productId = bundle.getInt("productId", -1)
                )
            }
        }
    }

    /**
     * On hide, every child is told. On show, only the child whose "tab" argument matches the
     * selected tab's id is told. If no tab is selected, a child with no arguments also matches,
     * because both sides are null.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        childFragmentManager.fragments.forEach {
            when {
                !hidden -> if (homeViewModel.selectedTab?.id == it.arguments?.getInt("tab")) it.onHiddenChanged(hidden)
                else -> it.onHiddenChanged(hidden)
            }
        }
    }

    /**
     * Runs on every start of the fragment, not only the first.
     */
    override fun onStart() {
        super.onStart()
        KreamApp.instance.updateUnreadCount(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = HomeViewPagerAdapter(this)
        // Recomposes when the orbit state changes or when backStackDepth changes after a child
        // push or pop.
        binding.appBarComposeView.setContent {
            val hasNewNotification = homeViewModel.collectAsState().value.showNotificationCount
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The search bar is disabled and only reacts to focus; navigateSearch leads to the
                // NavigateSearch side effect, which pushes SearchFragment into the container.
                SearchBar(
                    modifier = Modifier.weight(1f),
                    placeholder = stringResource(R.string.search_placeholder),
                    enabled = false,
                    onFocus = { homeViewModel.navigateSearch() }
                )
                if (backStackDepth.intValue > 0) {
                    AppBarBackButton(
                        contentDescription = stringResource(R.string.back),
                        onClick = { homeViewModel.onBackClick() }
                    )
                }
                AppBarDrawable(
                    modifier = Modifier.padding(start = 4.dp, end = 16.dp),
                    iconRes = R.drawable.ic_notification,
                    showBadge = hasNewNotification,
                    onClick = { homeViewModel.onClickNotificationMenu() },
                    contentDescription = stringResource(R.string.notification_inbox)

                )
            }
        }
        // The retry button is reachable only while emptyView shows, which happens when the tab
        // list is an empty list.
        binding.emptyView.btnRetry.setOnClickListener { homeViewModel.reloadTabs() }
        binding.viewPager.apply {
            adapter = this@HomeFragment.adapter
            setPagerScrollSpeed()
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // 사용자가 직접 스와이프해서 넘긴 건지 여부. setCurrentItem()은 DRAGGING 상태를 안 거치니
                // 이걸로 걸러야 프로그래밍적 이동은 분석에서 빠진다.
                private var userScrolling = false

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    when (state) {
                        ViewPager2.SCROLL_STATE_IDLE -> userScrolling = false
                        ViewPager2.SCROLL_STATE_DRAGGING -> userScrolling = true
                    }
                }

                // Rounding picks the page nearest the current offset, for example position 2 with
                // offset 0.6 gives 3, but the scroll itself is computed from position and offset.
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    val roundedPosition = (position + positionOffset).roundToInt()
                    if (roundedPosition >= 0 && roundedPosition < binding.tabLayout.tabCount) {
                        binding.tabScroller.scrollTo(calculateIndicatorScrollX(position, positionOffset), 0)
                    }
                }

                // The swipe is tracked before selectedTab is overwritten, because the tracking
                // call needs the previous tab as its source.
                override fun onPageSelected(position: Int) {
                    val tab = this@HomeFragment.adapter.getTab(position)
                    if (userScrolling && homeViewModel.selectedTab != tab) {
                        mainViewModel.trackSubTabSwipe(
                            homeViewModel.selectedTab,
                            tab,
                            MainTabItem.HomeTab.type
                        )
                    }
                    homeViewModel.selectedTab = tab
                    homeViewModel.markAsRead(tab)
                }
            })
        }
        // The tag holds the DisplayTab key that bindTab stores in every tab.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = logTabEvent("tab_change", tab.tag as String)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) = logTabEvent("tab_reselect", tab.tag as String)
        })
        mainViewModel.scrollToTopEvent.observe(viewLifecycleOwner, EventObserver<Unit> {
            val current = childFragmentManager.findFragmentById(R.id.container) as? HomeStateHolder
            // Home's reselect (scroll to top) is handled only when the container fragment is missing or not ready.
            // It is dropped when no visible HomeStateHolder exists.
            if (current == null || !current.isReady()) {
                val visible = childFragmentManager.fragments
                    .firstOrNull { it.isVisible && it is HomeStateHolder } as? HomeStateHolder
                    ?: return@EventObserver
                // When the visible holder is not ready, the pager moves to the next page;
                // otherwise the app bar is expanded.
                if (!visible.isReady()) binding.viewPager.goToNextPage() else binding.appBar.setExpanded(true)
            }
        })
        mainViewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver<Bundle?> { bundle ->
            homeViewModel.handleKreamScheme(bundle)
        })
        // State and side effects are collected with the view lifecycle, so they stop when the view
        // is destroyed.
        homeViewModel.observe(
            viewLifecycleOwner,
            state = ::onState,
            sideEffect = ::onSideEffect
        )
    }

    /**
     * Each HomeNavigation case maps to one UI action; any case not listed is ignored.
     */
    private fun onSideEffect(sideEffect: HomeNavigation) {
        when (sideEffect) {
            is HomeNavigation.NavigateHome -> childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            is HomeNavigation.NavigateTab -> {
                if (sideEffect.clearBackStack) {
                    // Popping every child entry removes any stacked search or inbox, so the pager
                    // is visible before the tab is switched.
                    childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
                // The pager jumps without smooth scrolling and never enters the DRAGGING state, so
                // onPageSelected does not record this change as a swipe.
                binding.viewPager.setCurrentItem(adapter.indexOfTabId(sideEffect.tabId), false)
            }
            is HomeNavigation.NavigateUriScheme -> UriScheme.handleUri(requireContext(), sideEffect.uri, true)
            is HomeNavigation.NavigateSearch -> {
                // Adding the transaction to the back stack raises backStackDepth, which makes the
                // app bar show its back button.
                childFragmentManager.beginTransaction()
                    .replace(R.id.container, SearchFragment.newInstance(sideEffect.uri))
                    .addToBackStack(null)
                    .commit()
            }
            is HomeNavigation.NavigateNotification -> {
                childFragmentManager.beginTransaction()
                    .replace(R.id.container, NotificationFragment())
                    .addToBackStack(null)
                    .commit()
            }
            is HomeNavigation.ShowProgressBar -> binding.progress.root.visibility = if (sideEffect.show) View.VISIBLE else View.GONE
            is HomeNavigation.RemoveTabBadge -> {
                // Redirect tabs live only in secondaryTabLayout, so the badge is searched there;
                // every other tab is searched in the pager's tab strip.
                val navTabLayout =
                    if (sideEffect.homeTab.type == TabType.Redirect) binding.secondaryTabLayout else binding.tabLayout
                // This is a linear scan by tab id that stops at the first match; when no tab
                // matches, nothing changes.
                for (i in 0 until navTabLayout.tabCount) {
                    val tab = navTabLayout.getTabAt(i)
                    if (tab != null && tab.id == sideEffect.homeTab.id) {
                        tab.badge?.isVisible = false
                        break
                    }
                }
            }
            is HomeNavigation.ShowStylePostGuideDialog -> {
                val postStyle = sideEffect.styleNotice.bottomSheet
                val snackBar = sideEffect.styleNotice.snackBar
                // The bottom sheet takes priority; the snackbar is shown only when no bottom sheet
                // is given, and nothing appears when both are null.
                if (postStyle != null) {
                    CommonBottomSheetDialog.newInstance(
                        CommonBottomSheetType.PostStyle.fromStyleBottomSheet(postStyle, sideEffect.tabKey)
                    ).show(childFragmentManager, null)
                } else if (snackBar != null) {
                    snackBar.showSnackBar(
                        binding.root,
                        binding.root.resources.getDimensionPixelSize(R.dimen.snackbar_bottom_margin),
                        mainViewModel,
                        trackingId = label
                    )
                }
            }
            is HomeNavigation.NavigateProductDetail -> {
                // Opens product detail with the side effect's event id and the source "home".
                Intent(context, ProductDetailActivity::class.java).apply {
                    putExtra(
                        "product_detail_args_key",
                        ProductDetailArgs.DefaultArgs(sideEffect.eventId, source = "home")
                    )
                }.run { startActivity(this) }
            }
            is HomeNavigation.NavigateRaffleDetail -> {
                Intent(context, ProductRaffleDetailActivity::class.java).apply {
                    putExtra("productIdKey", sideEffect.productRaffleId)
                }.run { startActivity(this) }
            }
            else -> {
                // NO ACTION
            }
        }
    }

    /**
     * Returns an empty string for the page name.
     */
    override val pageName get() = ""

    private fun logTabEvent(paramKey: String, paramValue: String) {
        mainViewModel.logAnalyticsEvent("home_tab", bundleOf(paramKey to paramValue))
    }

    /**
     * Falls back to "home_loading" until the pager selects a tab; it is also used as the screen
     * name for posts and the snackbar tracking id.
     */
    override val label get() = homeViewModel.selectedTab?.key ?: "home_loading"

    /**
     * homeTabs selects one view: null shows the progress container, an empty list shows emptyView,
     * and any non-empty list shows the pager and tab scroller.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun onState(state: HomeState) {
        binding.progressContainer.root.visibility = if (state.homeTabs == null) View.VISIBLE else View.GONE
        binding.emptyView.root.visibility = if (state.homeTabs?.isEmpty() == true) View.VISIBLE else View.GONE
        binding.viewPager.visibility = if (state.homeTabs.isNullOrEmpty() == false) View.VISIBLE else View.GONE
        binding.tabScroller.visibility = if (state.homeTabs.isNullOrEmpty() == false) View.VISIBLE else View.GONE
        // ViewPager2's first child is its internal RecyclerView. Caching tabs.size - 1 item views,
        // for example 4 for 5 tabs, keeps every off-screen page's view cached instead of rebinding
        // it.
        adapter.let { adapter ->

            state.nonRedirectTabs?.let { tabs ->
                (binding.viewPager.getChildAt(0) as? RecyclerView)?.setItemViewCacheSize(tabs.size - 1)
                adapter.setTabs(tabs)
                // The old mediator is detached first so it stops syncing the strip; attach() then
                // rebuilds the strip through tabConfigurator.
                tabLayoutMediator?.detach()
                tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfigurator).also { it.attach() }
            }
            // Redirect tabs are cleared and rebuilt on every state, so their badges and listeners
            // always reflect the latest list.
            binding.secondaryTabLayout.removeAllTabs()
            state.redirectTabs?.forEach {
                with(binding.secondaryTabLayout.newTab()) {
                    bindTab(this, it)
                    // The touch listener consumes every event by returning true, so a redirect tab
                    // is never selected. On ACTION_UP it opens the tab's web URL, marks the tab
                    // read and tracks a click from the current tab.
                    this.view.isClickable = false
                    this.view.setOnTouchListener { _, motionEvent ->
                        if (motionEvent.action == MotionEvent.ACTION_UP) {
                            homeViewModel.navigateUriScheme(it.redirectWebUrl)
                            homeViewModel.markAsRead(it)
                            mainViewModel.trackSubTabClick(
                                homeViewModel.selectedTab,
                                it,
                                MainTabItem.HomeTab.type
                            )
                        }
                        true
                    }
                    binding.secondaryTabLayout.addTab(this)
                }
            }
        }
    }

    /**
     * Besides labelling the tab, this stores the DisplayTab id and key on it; RemoveTabBadge
     * matches on the id and the selection analytics read the key.
     */
    private fun bindTab(tab: TabLayout.Tab, displayTab: DisplayTab) {
        tab.id = displayTab.id
        tab.text = displayTab.name
        tab.tag = displayTab.key
        tab.orCreateBadge.apply {
            horizontalOffset = 3.dpIntToPx()
            verticalOffset = -6.dpIntToPx()
        }
        displayTab.fontColor?.run {
            setTabTextColor(tab, this)
        }
        // The badge shows only for an updated tab that is not currently selected.
        tab.orCreateBadge.isVisible = homeViewModel.isTabUpdated(displayTab) && !tab.isSelected
        // Tracks the tap as a sub-tab click from the currently selected tab.
        tab.view.setOnClickListener {
            mainViewModel.trackSubTabClick(
                homeViewModel.selectedTab,
                displayTab,
                MainTabItem.HomeTab.type
            )
        }
    }

    /**
     * 인디케이터가 이동할 x 위치를 알려주는 값을 계산한다.
     */
    private fun calculateIndicatorScrollX(index: Int, offset: Float): Int {
        // 첫 탭이거나 처음 스크롤할 때는 탭이 스크롤 영역 안에 다 보이면 스크롤하지 않는다.
        val skipIfFits = index == 0 || isFirstScroll
        // Clearing the flag here means only the very first call, or calls for tab 0, can skip the
        // scroll.
        if (skipIfFits) {
            isFirstScroll = false
        }
        // If there is no tab at index, the scroller returns to x 0.
        val currentTabView = binding.tabLayout.getTabAt(index)?.view ?: return 0
        val nextTabView = binding.tabLayout.getTabAt(index + 1)?.view

        val currentTabWidth = currentTabView.width
        // The last tab has no next tab, so its next width counts as 0.
        val nextTabWidth = nextTabView?.width.orZero()

        // This is the scroll x that centres the current tab, counting secondaryTabLayout's width
        // as lying before it. For example, secondary 200, left 300, width 100 and scroller 400
        // give 200 + 300 + 50 - 200 = 350.
        val leftDistance =
            binding.secondaryTabLayout.width + currentTabView.left + currentTabWidth / 2 - binding.tabScroller.width / 2

        // This moves the scroll toward the next tab by half the two widths times the offset. For
        // example, widths 100 and 120 with offset 0.4 give (220 * 0.5 * 0.4) = 44.
        val delta = ((currentTabWidth + nextTabWidth) * 0.5f * offset).toInt()

        // The scroll is skipped when the current tab's right edge still fits in the scroller. For
        // example, a scroller of 1080 against 200 + 300 + 100 = 600 leaves 480, so the result is
        // 0.
        if (skipIfFits &&
            (binding.tabScroller.width - (binding.secondaryTabLayout.width + currentTabView.left + currentTabWidth)).isPositive(true)
        ) {
            return 0
        }

        // In right-to-left layouts the progress toward the next tab is subtracted instead, so the
        // example gives 350 - 44 = 306.
        return if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            leftDistance + delta
        } else {
            leftDistance - delta
        }
    }

    companion object {
        fun create() = HomeFragment()
    }
}
