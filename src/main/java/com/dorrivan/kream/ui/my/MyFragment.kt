/*
 * Hosts the My tab: a collapsing header with the user's profile and follow counts sits above a
 * ViewPager2 of sub-tabs kept in step with a TabLayout, plus a child container where list and
 * search screens are pushed. MyViewModel feeds state and one-off effects through the orbit observe
 * call. render fills the header, and handleSideEffect turns each MyNavigation into an activity
 * start, a child fragment transaction, a dialog or an app bar change. App bar offsets, back stack
 * changes and the main tab's scroll-to-top event are relayed to child fragments, and sub-tab
 * swipes and clicks are reported through MainViewModel.
 */
package com.dorrivan.kream.ui.my

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.dorrivan.kream.MainTabItem
import com.dorrivan.kream.MainViewModel
import com.dorrivan.kream.R
import com.dorrivan.kream.TabLabelProvider
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.tracker.util.trackTabEvent
import com.dorrivan.kream.ui.base.BaseFragment
import com.dorrivan.kream.ui.common.CommonBottomSheetDialog
import com.dorrivan.kream.ui.common.CommonBottomSheetType
import com.dorrivan.kream.ui.cs.CsIssuesActivity
import com.dorrivan.kream.ui.home.HomeStateHolder
import com.dorrivan.kream.ui.kicks.KicksViewerActivity
import com.dorrivan.kream.ui.my.profile.MyProfileFragment
import com.dorrivan.kream.ui.my.profile.list.MyProfileListFragment
import com.dorrivan.kream.ui.portfolio.PortfolioActivity
import com.dorrivan.kream.ui.search.SearchFragment
import com.dorrivan.kream.ui.setting.SettingActivity
import com.dorrivan.kream.ui.setting.profileinfo.EditProfileActivity
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.post.PostActionable
import com.dorrivan.kream.ui.trade.inventory.RequestInventorySellActivity
import com.dorrivan.kream.ui.transaction.buy.BuyingActivity
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingActivity
import com.dorrivan.kream.ui.transaction.sell.SellingActivity
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.setVerifiedText
import com.dorrivan.kream.util.addAtPrefix
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.orZero
import com.dorrivan.kream.util.setVisible
import com.dorrivan.kream.util.startActivitySafely
import com.dorrivan.kream.util.formatKoreanAmount
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.CollapsingTabsBinding
import com.dorrivan.kream.util.EventObserver
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Listens to its own app bar so that visible child fragments receive the offset, and answers
 * TabLabelProvider with the visible child's page name.
 */
@AndroidEntryPoint
class MyFragment : Hilt_MyFragment<CollapsingTabsBinding>(CollapsingTabsBinding::inflate), TabLabelProvider,
    PostActionable,
    AppBarLayout.OnOffsetChangedListener {
    companion object {
        fun newInstance() = MyFragment()
    }

    /**
     * Scoped to the parent fragment, so this is the host's MainViewModel; tab navigation,
     * scroll-to-top, share events, snackbars and tracking go through it.
     */
    private val mainViewModel: MainViewModel by viewModels({ requireParentFragment() })
    val viewModel: MyViewModel by viewModels()
    private var myProfileFragment: MyProfileFragment? = null
    /**
     * Set in onCreate from the arguments and used only to choose the pager's starting page.
     */
    private var currentTab = Tab.MyShop

    /**
     * Each read builds a new MyAdapter; it is read once, when the pager is wired in onViewCreated.
     */
    val adapter get() = run {
        MyAdapter(this)
    }
    /**
     * Read by the scroll-to-top handler to decide whether the pager may jump back to its first
     * page.
     */
    private var appBarExpanded = true
    override val pageName: String = "My"
    /**
     * A logged-out user cannot stay on this tab, so the main screen switches to the home tab.
     */
    override fun onLoggedOut() {
        super.onLoggedOut()
        mainViewModel.navigateTab(MainTabItem.HomeTab)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // An offset of 0 means fully expanded; any other value, such as -120 while partly
        // collapsed, sets this to false.
        appBarExpanded = verticalOffset == 0
        // Forwards the offset only to visible children that listen for it, so hidden pages and
        // screens under a pushed one do not react.
        for (fragment in childFragmentManager.fragments) {
            if (fragment.isVisible && fragment is AppBarLayout.OnOffsetChangedListener)
                fragment.onOffsetChanged(appBarLayout, verticalOffset)
        }
    }

    /**
     * Returns the pageName of the first visible child BaseFragment, or an empty string when none
     * is visible; tracking and the inventory sell screen use it as the current screen name.
     */
    override val label: String get() {
        val fragment = childFragmentManager.fragments.filterIsInstance<BaseFragment<*>>()
            .find { it.isVisible }
        return fragment?.pageName ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Picks the Tab whose ordinal equals the "tab_key" argument. With no arguments nothing
        // matches and MyShop is used. With arguments but no key the value reads 0 and the first
        // entry is chosen. An out-of-range ordinal also falls back to MyShop.
        currentTab = Tab.entries.find { arguments?.getInt("tab_key", 0) == it.ordinal }
            ?: Tab.MyShop
        // Registered on childFragmentManager because the bottom sheet is shown there in
        // handleSideEffect. Only a Url action with a non-null value opens the URI; any other
        // action or a missing value is ignored.
        childFragmentManager.setFragmentResultListener(
            "CommonBottomSheetDialog",
            this
        ) { _, bundle ->
            val actionType = bundle.getSerializable("ButtonActionType") as? ButtonActionType
            if (actionType == ButtonActionType.Url) {
                bundle.getString("ButtonActionValue")?.let {
                    UriScheme.handleUri(
                        requireContext(),
                        Uri.parse(it),
                        supportDefer = true
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Both listeners are added again each time a view is made in onViewCreated. The back stack
        // listener sits on childFragmentManager, which outlives the view, so without this it would
        // be added once more for each new view.
        binding.appBarLayout.removeOnOffsetChangedListener(this)
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }

    // The view model loads the summary and counts when it is made; back on My from another screen (bids
    // deleted, an order placed, another account signed in) they load again.
    private var resumedBefore = false

    override fun onResume() {
        super.onResume()
        // The flag is a field of the fragment instance and survives view recreation, so only the
        // very first resume of this instance skips the reload.
        if (resumedBefore) {
            viewModel.invalidateUserSummary()
            viewModel.invalidateCounts()
        }
        resumedBefore = true
        val tabLayout = binding.tabLayout
        // Forces a layout pass if the tab strip has not been laid out yet
        tabLayout.post {
            if (!tabLayout.isLaidOut) {
                tabLayout.requestLayout()
            }
        }
    }

    /**
     * Tells the resumed MyProfileFragment how deep the child back stack is after every push or
     * pop; for example, it gets 1 after NavigateMyProfileList pushes a list, and 0 after back.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        childFragmentManager.fragments.filterIsInstance<MyProfileFragment>()
            .find { it.isResumed }
            ?.onVisibilityChanged(childFragmentManager.backStackEntryCount)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
        // On reselecting this main tab, the pager goes back to its first tab only if no ready
        // HomeStateHolder is in the container, the visible holder is not ready, and the app bar is
        // fully expanded. The app bar is always expanded afterwards.
        mainViewModel.scrollToTopEvent.observe(viewLifecycleOwner, EventObserver { _: Unit ->
            val home = childFragmentManager.findFragmentById(R.id.container)

            // A null container fragment, or one that is not a HomeStateHolder, counts as not ready
            // here.
            if ((home as? HomeStateHolder)?.isReady() != true) {
                val visibleHolder = childFragmentManager.fragments.find { fragment ->
                    fragment.isVisible && fragment is HomeStateHolder
                }
                if (visibleHolder is HomeStateHolder && !visibleHolder.isReady() && appBarExpanded)
                    binding.pagerView.setCurrentItem(0, true)
            }

            binding.appBarLayout.setExpanded(true, true)
        })
        // Share events delivered to the main screen are handed to the view model with their
        // bundle, which may be null.
        mainViewModel.shareEvent.observe(viewLifecycleOwner, EventObserver { bundle: Bundle? ->
            viewModel.handleKreamScheme(bundle)
        })
        binding.pagerView.adapter = adapter
        // Starts on the page for currentTab without animation.
        binding.pagerView.setCurrentItem(Tab.entries.indexOf(currentTab), false)
        binding.pagerView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Stays -1 until a page is selected; if a drag comes first, getTabAt(-1) is null and
            // logSubTabEvent logs nothing.
            private var previousSwipePos = -1
            private var mIsSwiping = false

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // Only drag and idle change the flag; the settling state keeps the drag's
                        // value, so the page selected at the end of a fling still counts as a
                        // swipe.
                        mIsSwiping = false
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        mIsSwiping = true
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                // Programmatic changes such as tab clicks or the scroll-to-top jump never set the
                // flag and are not logged here, and a drag that lands back on the same page is
                // skipped.
                if (mIsSwiping && previousSwipePos != position) {
                    logSubTabEvent("swipe_sub_tab", previousSwipePos, position)
                }
                previousSwipePos = position
            }
        })
        TabLayoutMediator(
            binding.tabLayout,
            binding.pagerView
        ) { tab, position ->
            tab.setText(Tab.entries[position].tabTitle)
            tab.tag = Tab.entries[position].key
            // TabLayout selects the tab after this listener runs, so selectedTabPosition still
            // holds the previously selected tab when the click is logged.
            tab.view.setOnClickListener {
                logSubTabEvent("click_sub_tab", binding.tabLayout.selectedTabPosition, position)
            }
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Selecting the profile sub-tab, by click or swipe, asks the view model to refresh
                // the user info.
                if (Tab.MyProfile == Tab.entries[tab.position])
                    viewModel.refreshUserInfo()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        binding.user_layout.setOnClickListener { viewModel.navigateProfile() }
        // label is read at click time, so the pageName of whichever child is visible then is
        // tracked as the screen.
        binding.myPosted.setOnClickListener {
            viewModel.navigateShareProfile()
            viewModel.trackProfileScreen(label)
        }
        binding.follower.setOnClickListener {
            viewModel.navigateFollowList(com.dorrivan.kream.ui.social.follow.Tab.Follower)
        }
        binding.following.setOnClickListener {
            viewModel.navigateFollowList(com.dorrivan.kream.ui.social.follow.Tab.Following)
        }
        binding.tvStyle.setOnClickListener { viewModel.clickFeedCountContainer() }
        binding.settingsButton.setOnClickListener { viewModel.navigateSetting() }
        binding.appBarLayout.addOnOffsetChangedListener(this)
        // render receives state updates and handleSideEffect receives one-off effects, both bound
        // to the view lifecycle so they stop when the view is destroyed.
        viewModel.observe(
            viewLifecycleOwner,
            state = ::render,
            sideEffect = ::handleSideEffect
        )
    }

    @SuppressLint("SetTextI18n")
    fun render(state: MyState) {
        val user = state.me
        binding.userImage.load(
            user?.profileImageUrl,
            R.drawable.img_profile_default,
            scale = ProductImageScale.Medium
        )
        binding.userTitleText.text = user?.username.addAtPrefix()
        binding.userNameText.text = user?.displayName
        // Name and bio are shown only when non-blank; null, empty or whitespace text hides the
        // view.
        binding.userNameText.setVisible(user?.displayName?.isBlank() == false)
        binding.detailText.text = user?.bio
        binding.detailText.setVisible(user?.bio?.isBlank() == false)
        val smallProfile = state.socialUserSummary
        // Overwrites the plain text set above: the summary's username wins over the one in me, and
        // the badge follows the summary's verifiedType.
        binding.userTitleText.setVerifiedText(
            (smallProfile?.socialUser?.username ?: state.me?.username).addAtPrefix(),
            smallProfile?.socialUser?.verifiedType,
            true
        )
        binding.follower.text = buildSpannedString {
            append(getString(R.string.followers))
            append(" ")
            bold {
                // A missing summary or count shows as 0 instead of hiding the label.
                append(smallProfile?.followerCount.orZero().toLong().formatKoreanAmount(true))
            }
        }
        binding.following.text = buildSpannedString {
            append(getString(R.string.following))
            append(" ")
            bold {
                append(smallProfile?.followingCount.orZero().toLong().formatKoreanAmount(true))
            }
        }
    }

    fun handleSideEffect(sideEffect: MyNavigation) {
        when (sideEffect) {
            MyNavigation.NavigatePortfolio ->
                startActivity(Intent(context, PortfolioActivity::class.java))
            is MyNavigation.NavigateBuying -> {
                startActivity(
                    Intent(context, BuyingActivity::class.java)
                        .apply {
                            putExtra("tab_key", sideEffect.tab)
                            putExtra("buying_list_selected_bid_id_key", sideEffect.bidId)
                            putExtra("actionKey", sideEffect.action)
                        }
                )
            }
            is MyNavigation.NavigateSelling -> {
                startActivity(
                    Intent(context, SellingActivity::class.java)
                        .apply {
                            putExtra("tab_key", sideEffect.tab)
                            putExtra("selling_list_selected_ask_id_key", sideEffect.askId)
                        }
                )
            }
            is MyNavigation.NavigateInventorySelling -> {
                startActivity(
                    Intent(context, InventorySellingActivity::class.java)
                        .apply {
                            putExtra("status", sideEffect.status as Parcelable)
                            putExtra("inventory_ask_id_key", sideEffect.inventoryAskId)
                        }
                )
            }
            is MyNavigation.ShowStyleNoticeDialog -> {
                // A bottom sheet takes priority over a snackbar; when the notice has neither,
                // nothing is shown.
                if (sideEffect.styleNotice.bottomSheet != null) {
                    // Shown on childFragmentManager so its button result reaches the listener
                    // registered in onCreate.
                    CommonBottomSheetDialog.newInstance(
                        CommonBottomSheetType.PostStyle.fromStyleBottomSheet(
                            sideEffect.styleNotice.bottomSheet!!,
                            "my_profile_feed"
                        )
                    )
                        .show(childFragmentManager, null)
                } else if (sideEffect.styleNotice.snackBar != null) {
                    sideEffect.styleNotice.snackBar?.showSnackBar(
                        binding.root,
                        binding.root.resources.getDimensionPixelSize(R.dimen.snackBarMarginBottom),
                        mainViewModel,
                        trackingId = "my_profile_feed"
                    )
                }
            }
            MyNavigation.NavigateProfile ->
                startActivity(Intent(context, EditProfileActivity::class.java))
            is MyNavigation.NavigateSavedTab ->
                UriScheme.handleUri(
                    requireContext(),
                    UriScheme.getForwardUri(sideEffect.path)
                )
            is MyNavigation.NavigateMyProfileList -> {
                // Pushed on the child back stack, so back returns to the pager and
                // backStackListener reports the new depth.
                childFragmentManager.commit {
                    replace(
                        R.id.container,
                        MyProfileListFragment.newInstance(
                            sideEffect.socialFeedItem,
                            sideEffect.appBarTitle
                        )
                    )
                    addToBackStack(null)
                }
            }
            is MyNavigation.NavigatePost -> {
                navigatePost(
                    this,
                    screenName = sideEffect.ampScreenName,
                    clickArea = sideEffect.ampStyleWriteType
                )
            }
            is MyNavigation.NavigateInAppWeb -> {
                startActivity(
                    InAppWebActivity.createIntent(
                        requireContext(),
                        sideEffect.settingWebType
                    )
                )
            }
            is MyNavigation.NavigateUrlScheme -> {
                UriScheme.handleUri(
                    requireContext(),
                    sideEffect.uri,
                    supportDefer = true
                )
            }
            MyNavigation.NavigateCsIssuesPost -> {
                startActivity(
                    CsIssuesActivity.createIntent(
                        requireContext()
                    )
                )
            }
            MyNavigation.NavigateRequestInventorySell -> {
                startActivity(
                    Intent(context, RequestInventorySellActivity::class.java)
                        .apply {
                            // The visible child's pageName is passed as the previous screen name.
                            putExtra("prevScreenNameKey", label)
                        }
                )
            }
            is MyNavigation.NavigateSocialFeed -> {
                startActivity(
                    SocialActivity.createIntent(
                        requireContext(),
                        sideEffect.socialArgs
                    )
                )
            }
            MyNavigation.NavigateSetting -> {
                startActivity(
                    Intent(context, SettingActivity::class.java)
                )
            }
            MyNavigation.ExpandAppBar -> {
                // Expanding jumps straight to the open state, while CollapseAppBar animates.
                binding.appBarLayout.setExpanded(true, false)
            }
            MyNavigation.CollapseAppBar -> {
                binding.appBarLayout.setExpanded(false, true)
            }
            is MyNavigation.NavigateShareProfile -> {
                val sendIntent: Intent = Intent().apply {
                    this.action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(
                        Intent.EXTRA_TEXT,
                        resources.getString(
                            R.string.share_profile_description,
                            sideEffect.username,
                            sideEffect.shareUrl
                        )
                    )
                }
                // Wrapped in a chooser with no title, so the user picks the target app each time.
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivitySafely(shareIntent)
            }
            is MyNavigation.NavigateSearch -> {
                // Like the profile list, search replaces the container and can be popped with
                // back.
                childFragmentManager.commit {
                    replace(R.id.container, SearchFragment.newInstance(sideEffect.uri))
                    addToBackStack(null)
                }
            }
            is MyNavigation.NavigateKicks -> {
                startActivity(
                    KicksViewerActivity.createIntent(
                        requireContext(),
                        sideEffect.kicksArgs,
                        sideEffect.post
                    )
                )
            }
        }
    }

    /**
     * Looks up both tabs by position and sends nothing if either is missing, as with the -1
     * starting position. Keys are the positions as strings and titles the tabs' current text, so a
     * click from tab 0 to tab 2 sends prevTabKey "0" and nextTabKey "2".
     */
    fun logSubTabEvent(eventName: String, prevPos: Int, nextPos: Int) {
        val prevTab = binding.tabLayout.getTabAt(prevPos)
        val nextTab = binding.tabLayout.getTabAt(nextPos)
        if (prevTab != null && nextTab != null) {
            mainViewModel.trackTabEvent(
                eventName = eventName,
                nextTabKey = nextTab.position.toString(),
                prevTabKey = prevTab.position.toString(),
                nextTabTitle = nextTab.text.toString(),
                prevTabTitle = prevTab.text.toString(),
                mainTabType = MainTabItem.MyTab.type
            )
        }
    }
}
