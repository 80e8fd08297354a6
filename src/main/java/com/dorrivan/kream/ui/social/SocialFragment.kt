/*
 * Hosts the social main screen: a search bar and post button on top, a ViewPager2 of style tabs
 * synced to a primary TabLayout, and a secondary row of redirect tabs that open links instead of
 * pages. State from SocialViewModel drives renderState, which rebuilds the pager adapter, the
 * TabLayoutMediator and the redirect tabs; one-off events go through handleSideEffect for
 * navigation, dialogs, badges and the progress bar. Search and other overlays are pushed onto the
 * child fragment manager's back stack, and a back stack listener pauses or resumes feed videos to
 * match. MainViewModel is shared with the parent fragment for login state, analytics and
 * cross-screen events.
 */
package com.dorrivan.kream.ui.social

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorrivan.kream.MainTabItem
import com.dorrivan.kream.MainViewModel
import com.dorrivan.kream.R
import com.dorrivan.kream.TabLabelProvider
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.common.TabType
import com.dorrivan.kream.tracker.util.trackSubTabClick
import com.dorrivan.kream.tracker.util.trackSubTabSwipe
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.base.BaseFragment
import com.dorrivan.kream.ui.common.CommonBottomSheetDialog
import com.dorrivan.kream.ui.common.CommonBottomSheetType
import com.dorrivan.kream.ui.home.HomeStateHolder
import com.dorrivan.kream.ui.kicks.KicksViewerActivity
import com.dorrivan.kream.ui.search.SearchFragment
import com.dorrivan.kream.ui.search.SearchTabItem
import com.dorrivan.kream.ui.social.following.FollowingFragment
import com.dorrivan.kream.ui.social.post.PostActionable
import com.dorrivan.kream.ui.social.stylegroup.StyleGroupFeedFragment
import com.dorrivan.kream.ui.widget.compose.AppBarDrawable
import com.dorrivan.kream.ui.widget.compose.SearchBar
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.goToNextPage
import com.dorrivan.kream.util.setPagerScrollSpeed
import com.dorrivan.kream.util.setTabTextColor
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.orZero as intOrZero
import com.dorrivan.kream.util.isNegative
import com.dorrivan.kream.util.isPositive
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.CoordinatorTabsBinding
import com.dorrivan.kream.util.EventObserver
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Social main screen
 */
@AndroidEntryPoint
class SocialFragment :
    Hilt_SocialFragment<CoordinatorTabsBinding>(CoordinatorTabsBinding::inflate),
    TabLabelProvider, PostActionable {
    companion object Factory {
        fun create(): SocialFragment = SocialFragment()
    }

    /**
     * Scoped to the parent fragment so this screen shares one MainViewModel instance with its
     * parent rather than creating its own.
     */
    private val mainViewModel: MainViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val socialViewModel: SocialViewModel by viewModels()

    /**
     * Empty here; the label used for tracking is instead derived from whichever child page is
     * visible.
     */
    override val pageName: String get() = ""

    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * True until the first tab-scroller offset is computed; while true, renderState also restores
     * the saved displayTab, so the restore happens only before that first scroll calculation.
     */
    private var skipNextScroll = true
    private lateinit var adapter: SocialViewPagerAdapter
    /** The back stack listener lives on the child fragment manager, which outlives the view: added once. */
    private var backStackListenerAdded = false

    /**
     * A logged-out user may not stay on the following tab, so the pager advances one page when
     * that tab is current.
     */
    override fun onLoggedOut() {
        super.onLoggedOut()
        if (adapter.isFollowingTab(binding.contentPager.currentItem)) {
            binding.contentPager.goToNextPage()
        }
    }

    /**
     * Uses the pageName of the first visible BaseFragment child, falling back to "style_loading"
     * while no such child is visible, e.g. before tabs load.
     */
    override val label: String get() =
        childFragmentManager.fragments
            .filterIsInstance<BaseFragment<*>>()
            .firstOrNull { it.isVisible }?.pageName ?: "style_loading"

    /**
     * Passed to each TabLayoutMediator built in renderState; positions with no tab in the adapter
     * are left unconfigured.
     */
    private val onTabConfigure =
        TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            adapter.getTabAt(position)?.let { bindTab(tab, it) }
        }

    /**
     * Calculate the scroll offset of the tab scroller for the given page position.
     * On the first call, no offset is applied when the tab fits in the visible area.
     */
    private fun calculateIndicatorOffset(position: Int, positionOffset: Float): Int {
        // Centres the tab under the scroller: start is the tab's centre (offset by the secondary
        // tabs that sit before the primary ones) minus half the scroller width, and left
        // interpolates half of this and the next tab's widths by the scroll fraction. Example:
        // secondary width 100, tab left 200 and width 80, scroller 360 gives start
        // 100+200+40-180=160; next width 120 at offset 0.5 gives left (80+120)*0.5*0.5=50, so 210
        // in LTR and 110 in RTL.
        return if (position.isNegative() || skipNextScroll) {
            skipNextScroll = false
            binding.primaryTabs.getTabAt(position)?.view?.let {
                val nextWidth = binding.primaryTabs.getTabAt(position + 1)?.view?.width.intOrZero()
                val start =
                    binding.secondaryTabs.width + it.left + it.width / 2 - binding.tabScroller.width / 2
                val left = ((nextWidth + it.width) * 0.5f * positionOffset).toInt()
                // On the first pass only: if the space left of the scroller's width after the
                // tab's right edge passes isPositive(true), the tab is already in view and no
                // scroll is applied.
                if ((binding.tabScroller.width - (binding.secondaryTabs.width + it.left + it.width)).isPositive(
                        true
                    )
                ) {
                    return 0
                }
                // In RTL layouts the interpolation runs the other way, so the fraction is
                // subtracted.
                if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR) start + left else start - left
            } ?: 0
        } else {
            // After the first pass the offset is always applied, even when the tab would already
            // fit.
            binding.primaryTabs.getTabAt(position)?.view?.let {
                val nextWidth = binding.primaryTabs.getTabAt(position + 1)?.view?.width.intOrZero()
                val start =
                    binding.secondaryTabs.width + it.left + it.width / 2 - binding.tabScroller.width / 2
                val left = ((it.width + nextWidth) * 0.5f * positionOffset).toInt()
                return if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR) start + left else start - left
            } ?: 0
        }
    }

    private fun bindTab(tab: TabLayout.Tab, styleTab: DisplayTab) {
        with(tab) {
            id = styleTab.id
            text = styleTab.name
            tag = styleTab.key
            // The badge is shown only for unread tabs that are not the selected one; offsets are
            // converted from dp so they scale with screen density.
            with(orCreateBadge) {
                horizontalOffset = dpIntToPx(3)
                verticalOffset = -dpIntToPx(6)
                styleTab.fontColor?.let { setTabTextColor(tab, it) }
                setVisible(socialViewModel.isTabUnread(styleTab) && !tab.isSelected)
            }
            // This listener only records the tab-click analytics event; page changes come from the
            // mediator binding tabs to the pager.
            view.setOnClickListener {
                mainViewModel.trackSubTabClick(
                    prevTab = socialViewModel.displayTab,
                    nextTab = styleTab,
                    mainTabType = MainTabItem.SocialTab.type,
                )
            }
        }
    }

    fun handleSideEffect(sideEffect: SocialUiEvent) {
        when (sideEffect) {
            is SocialUiEvent.NavigateSocialFeed -> {
                startActivity(
                    SocialActivity.createIntent(
                        requireContext(),
                        sideEffect.socialArgs
                    )
                )
            }
            is SocialUiEvent.NavigateTab -> {
                // Pops every child back stack entry, such as an open search page, before switching
                // tabs.
                if (sideEffect.clearBackStack) childFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                // With a sub-group id the target style group is fully refreshed first, then the
                // pager jumps there without animation.
                if (sideEffect.subGroupId != null) {
                    socialViewModel.refreshStyleGroup(
                        sideEffect.tabId,
                        sideEffect.subGroupId,
                        fullRefresh = true
                    )
                }
                binding.contentPager.setCurrentItem(adapter.findPositionOfTabId(sideEffect.tabId), false)
            }
            is SocialUiEvent.NavigateUriScheme -> UriScheme.handleUri(
                requireContext(),
                sideEffect.uri
            )
            is SocialUiEvent.NavigateKicks -> {
                startActivity(
                    KicksViewerActivity.createIntent(
                        requireContext(),
                        sideEffect.param,
                        null
                    )
                )
            }
            is SocialUiEvent.ShowProgressBar -> {
                // The section layout doubles as the progress indicator, toggled by the event's
                // flag.
                binding.sectionBinding.root.visibility =
                    if (sideEffect.show) View.VISIBLE else View.GONE
            }
            is SocialUiEvent.ShowStyleNoticeDialog -> {
                // A bottom sheet takes priority; the snackbar is shown only when the notice
                // carries no bottom sheet. Button results from the sheet come back through the
                // listener set in onCreate.
                sideEffect.styleNotice.bottomSheet?.apply {
                    CommonBottomSheetDialog.newInstance(
                        CommonBottomSheetType.PostStyle.fromStyleBottomSheet(
                            this,
                            sideEffect.tabKey
                        )
                    ).show(childFragmentManager, null)
                } ?: sideEffect.styleNotice.snackBar?.apply {
                    this.showSnackBar(
                        view = binding.root,
                        bottomMargin = binding.root.resources.getDimensionPixelSize(R.dimen.snack_bar_bottom_margin),
                        logger = eventTracker,
                        trackingId = this@SocialFragment.label
                    )
                }
            }
            is SocialUiEvent.NavigateSearch -> {
                // Search replaces the child container and is added to the back stack, which
                // triggers the video pause in the back stack listener.
                childFragmentManager.commit {
                    replace(
                        R.id.social_child_container,
                        SearchFragment.newInstance(sideEffect.uri, SearchTabItem.StyleTab)
                    )
                    addToBackStack(null)
                }
            }
            is SocialUiEvent.NavigatePostWrite -> {
                // Only the "bottom_sheet" write type opens the post flow; other types do nothing
                // here.
                if (sideEffect.type == "bottom_sheet") {
                    startImagePost()
                }
            }
            is SocialUiEvent.RemoveTabBadge -> {
                (if (sideEffect.styleTab.type == TabType.Redirect) binding.secondaryTabs else binding.primaryTabs).apply {
                    (0 until tabCount).forEach { index ->
                        getTabAt(index)?.let { tab ->
                            if (tab.id == sideEffect.styleTab.id) {
                                // The return leaves handleSideEffect after the first tab whose id
                                // matches, so at most one badge is hidden.
                                tab.badge?.setVisible(false)
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    private fun startImagePost() {
        // Logged-out users are sent to login instead of the post screen.
        if (!authPreference.isLoggedIn()) {
            startActivity(Intent(context, LoginSignupActivity::class.java))
        } else {
            navigatePost(
                this,
                screenName = this@SocialFragment.label,
                clickArea = "image_button"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key matches the result of CommonBottomSheetDialog shown on childFragmentManager;
        // only a Url button action is forwarded, as a URI scheme navigation.
        childFragmentManager.setFragmentResultListener("CommonBottomSheetDialog", this) { _, bundle ->
            if ((bundle.getSerializable("ButtonActionType") as? ButtonActionType) == ButtonActionType.Url) {
                bundle.getString("ButtonActionValue")?.let { socialViewModel.navigateUriScheme(it) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built for each view, since the previous pager and its adapter went with
        // the old view.
        adapter = SocialViewPagerAdapter(this)
        // Notifies the resumed StyleGroupFeedFragment of the new entry count, then pauses videos
        // on visible feed pages while any overlay is on the stack and resumes them once it is
        // empty.
        if (!backStackListenerAdded) childFragmentManager.addOnBackStackChangedListener(object :
            FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                childFragmentManager.fragments.apply {
                    filterIsInstance<StyleGroupFeedFragment>().firstOrNull { it.isResumed }?.onBackStackChanged(
                        childFragmentManager.backStackEntryCount
                    )
                    forEach { fragment ->
                        if (childFragmentManager.backStackEntryCount != 0) {
                            if (fragment.isVisible) {
                                (fragment as? StyleGroupFeedFragment)?.pauseVideos()
                                    ?: (fragment as? FollowingFragment)?.pauseVideos()
                            }
                        } else if (fragment.isVisible) {
                            (fragment as? StyleGroupFeedFragment)?.resumeVideos()
                                ?: (fragment as? FollowingFragment)?.resumeVideos()
                        }
                    }
                }
            }
        })
        // Set after the check so later view recreations skip registering a second listener.
        backStackListenerAdded = true
        // Focusing the search bar does not search in place; it asks the view model to navigate,
        // which comes back as NavigateSearch.
        binding.composeView.setContent {
            Row(verticalAlignment = Alignment.CenterVertically) {
                SearchBar(
                    modifier = Modifier.weight(1f),
                    placeholder = stringResource(R.string.social_search_hint),
                    onFocus = { socialViewModel.navigateSearch() }
                )
                AppBarDrawable(
                    modifier = Modifier.padding(start = 4.dp, end = 16.dp),
                    iconRes = R.drawable.ic_app_bar_post,
                    showBadge = false,
                    onClick = { startImagePost() }
                )
            }
        }
        // The header is the empty-state view shown when the tab list is empty, and its button
        // reloads the tabs.
        binding.headerBinding.actionButton.setOnClickListener {
            socialViewModel.reloadTabs()
        }
        binding.contentPager.apply {
            adapter = this@SocialFragment.adapter
            setPagerScrollSpeed()
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Tracks whether the current page change came from a user drag, so only real
                // swipes are reported as swipe events.
                private var dragging: Boolean = false

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    when (state) {
                        ViewPager2.SCROLL_STATE_IDLE -> dragging = false
                        ViewPager2.SCROLL_STATE_DRAGGING -> dragging = true
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Rounds to the nearest page, e.g. position 2 at offset 0.6 gives 3; with 3
                    // tabs that index is out of range, so the scroller is left as is.
                    val index = (position + positionOffset).roundToInt()
                    if (index < 0 || index >= binding.primaryTabs.tabCount) {
                        return
                    }
                    binding.tabScroller.scrollTo(
                        calculateIndicatorOffset(position, positionOffset),
                        0
                    )
                }

                // Remembers the last settled page so the pager can jump back after a login prompt;
                // -1 means no page has settled yet, so the first selection never triggers the
                // prompt.
                private var prevSelectedPosition = -1
                override fun onPageSelected(position: Int) {
                    val tab = this@SocialFragment.adapter.getTabAt(position)
                    // Swipe tracking fires only during a drag and only when the tab actually
                    // changes.
                    if (dragging && socialViewModel.displayTab != tab) {
                        mainViewModel.trackSubTabSwipe(
                            prevTab = socialViewModel.displayTab,
                            nextTab = tab,
                            mainTabType = MainTabItem.SocialTab.type
                        )
                    }
                    socialViewModel.displayTab = tab
                    socialViewModel.markAsRead(tab)

                    val state = binding.contentPager.scrollState
                    // prevSelectedPosition is updated only when the pager is idle or settling, not
                    // while the user is still dragging.
                    if (state == ViewPager2.SCROLL_STATE_IDLE || state == ViewPager2.SCROLL_STATE_SETTLING) {
                        mainViewModel.apply {
                            if (!isLoggedIn()) {
                                // Selecting the following tab while logged out opens login and,
                                // 500 ms later, returns the pager to the previous page without
                                // animation.
                                if (this@SocialFragment.adapter.isFollowingTab(position) && prevSelectedPosition != -1) {
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        startActivity(Intent(context, LoginSignupActivity::class.java))
                                    }
                                    // Return to the previous page after a login-required page is selected
                                    val lastPosition = prevSelectedPosition
                                    binding.contentPager.postDelayed(
                                        { binding.contentPager.setCurrentItem(lastPosition, false) },
                                        500
                                    )
                                }
                            }
                        }
                        prevSelectedPosition = position
                    }
                }
            })
        }
        binding.primaryTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tag holds the DisplayTab key set in bindTab, so the cast assumes every
                // primary tab went through bindTab.
                tabChangeReport(
                    "tab_change",
                    tab.tag as String
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {
                tabChangeReport(
                    "tab_reselect",
                    tab.tag as String
                )
            }
        })

        // When the child container does not hold a ready HomeStateHolder, the visible
        // HomeStateHolder page is checked; if that one is not ready either, the pager moves to the
        // next page. If none is visible, nothing happens.
        mainViewModel.reviewEvent.observe(viewLifecycleOwner, EventObserver {
            val prevHomePage: HomeStateHolder? =
                childFragmentManager.findFragmentById(R.id.social_child_container) as? HomeStateHolder
            if (prevHomePage?.isReady() != true) {
                val currentHomePage: HomeStateHolder =
                    childFragmentManager.fragments.firstOrNull { it.isVisible && it is HomeStateHolder } as? HomeStateHolder
                        ?: return@EventObserver
                if (!currentHomePage.isReady()) binding.contentPager.apply {
                    goToNextPage()
                }
            }
        })
        mainViewModel.detailEvent.observe(viewLifecycleOwner, EventObserver {
            socialViewModel.handleKreamScheme(it)
        })
        // Orbit delivers state to renderState and side effects to handleSideEffect, tied to the
        // view lifecycle.
        socialViewModel.observe(
            viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::handleSideEffect
        )
    }

    private fun tabChangeReport(paramKey: String, paramValue: String) {
        mainViewModel.logAnalyticsEvent(
            "social_tab",
            bundleOf(paramKey to paramValue)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun renderState(state: SocialState) {
        // Footer shows while styleTabs is null, the header only for an empty list, and the pager
        // and tab scroller only for a non-empty list.
        binding.footerBinding.root.visibility = if (state.styleTabs != null) View.GONE else View.VISIBLE
        binding.headerBinding.root.visibility = if (state.styleTabs?.isEmpty() == true) View.VISIBLE else View.GONE
        binding.contentPager.visibility = if (state.styleTabs
                ?.isNotEmpty() == true
        ) View.VISIBLE else View.GONE
        binding.tabScroller.visibility = if (state.styleTabs
                ?.isNotEmpty() == true
        ) View.VISIBLE else View.GONE
        // The pager's RecyclerView caches one fewer view than there are tabs, so pages keep their
        // views when swiped away.
        state.nonRedirectTabs?.let { newTabs ->
            (binding.contentPager.getChildAt(0) as? RecyclerView)?.setItemViewCacheSize(
                newTabs.size - 1
            )
            adapter.updateTabs(
                newTabs
            )
            socialViewModel.displayTab
                ?.apply {
                    // The saved tab is restored only while skipNextScroll is still true, so later
                    // state updates do not override the user's position.
                    id.takeIf { skipNextScroll }?.let { tabId ->
                        binding.contentPager.setCurrentItem(adapter.findPositionOfTabId(tabId), false)
                    }
                }
            // The old mediator is detached before a new one is attached, so the primary tabs are
            // rebuilt from the updated adapter.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(
                binding.primaryTabs,
                binding.contentPager,
                onTabConfigure
            ).also {
                it.attach()
            }
        }
        // Redirect tabs are rebuilt from scratch on each render, so existing ones are removed
        // first.
        binding.secondaryTabs.removeAllTabs()
        state.redirectTabs?.forEach { newTab ->
            val tab: TabLayout.Tab = binding.secondaryTabs.newTab()
            bindTab(tab, newTab)
            tab.view.isClickable = false
            // The touch listener consumes every event, so a redirect tab is never selected; on
            // release it opens its web URL, marks the tab read and records the click.
            tab.view.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    socialViewModel.navigateUriScheme(newTab.redirectWebUrl)
                    socialViewModel.markAsRead(newTab)
                    mainViewModel.trackSubTabClick(
                        prevTab = socialViewModel.displayTab,
                        nextTab = newTab,
                        mainTabType = MainTabItem.SocialTab.type,
                    )
                }
                return@setOnTouchListener true
            }
            binding.secondaryTabs.addTab(tab)
        }
    }
}
