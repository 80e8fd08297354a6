/*
 * Shows a brand's store screen: a collapsing app bar with brand details, a Compose header and
 * footer, and a tab strip bound to a ViewPager2 of store tabs. State and one-off events come from
 * BrandStoreViewModel through Orbit; renderState redraws views from each state, and
 * handleSideEffect runs navigation, sharing, loading and refresh events. The adapter lives as long
 * as the fragment, but the TabLayoutMediator and app-bar listener are tied to each view: they are
 * attached in onViewCreated or renderState and detached in onDestroyView. Swipes, tab clicks and
 * reselects are reported to TabAnalytics along with the tab shown before the change.
 */
package com.dorrivan.kream.ui.brand.store

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.brand.feed.BrandCounter
import com.dorrivan.kream.ui.brand.feed.BrandScreenTopButtons
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.widget.AppBarStateChangedListener
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setPagerScrollSpeed
import com.dorrivan.kream.util.setTabTextColor
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.showToastMessage
import com.dorrivan.kream.util.startActivitySafely
import com.dorrivan.kream.tracker.util.TabAnalytics
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.CollapsingTabPagerBinding
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class BrandStoreFragment : Hilt_BrandStoreFragment<CollapsingTabPagerBinding>(CollapsingTabPagerBinding::inflate) {

    override val pageName: String get() = ""

    private val viewModel by viewModels<BrandStoreViewModel>()

    private val args by navArgs<BrandStoreFragmentArgs>()

    /**
     * Lazy, so the adapter is built on first use from the navigation args. It is kept across view
     * recreation, which is why it can already hold tabs when a new view is created.
     */
    private val adapter by lazy {
        BrandStoreViewPagerAdapter(this, args)
    }

    /**
     * The mediator calls this once per position. Each tab is tagged, labelled and described from
     * the adapter's tab, and gets a click listener that reports the view model's current display
     * tab and the clicked tab. Positions the adapter cannot resolve are left unconfigured.
     */
    private val tabConfigurator = TabLayoutMediator.TabConfigurationStrategy {
        tab, position ->
        val displayTab = adapter.getTabAt(position) ?: return@TabConfigurationStrategy
        tab.tag = displayTab.id
        tab.text = displayTab.name
        tab.contentDescription = displayTab.key
        displayTab.fontColor?.let {
            setTabTextColor(tab, it)
        }
        tab.view.setOnClickListener {
            TabAnalytics.trackSubTabClick(
                viewModel, viewModel.displayTab, displayTab, "brandshop", viewModel.brandId
            )
        }
    }

    private var tabMediator: TabLayoutMediator? = null

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created. Only a RESULT_OK return from the launched screen reloads the
     * tabs.
     */
    private val sideEffectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult

        viewModel.reloadTabs()
    }

    /**
     * The listener and mediator reference this view's widgets, so they are released here. Nulling
     * tabMediator lets renderState attach a fresh one to the next view.
     */
    override fun onDestroyView() {
        binding.appBar.removeOnOffsetChangedListener(appBarListener)
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { goBack() }

        // The listener object outlives the view. Resetting drops its old animator and sets the
        // remembered alpha back to 0, so the new view starts from a known value.
        appBarListener.reset()
        binding.appBar.addOnOffsetChangedListener(appBarListener)

        // Refreshing is handed to the view model. The spinner stays on until a StopRefreshing
        // event arrives.
        binding.swipeRefreshRoot.setOnRefreshListener { viewModel.setRefreshing(true) }
        binding.bottomBar.retryButton.setOnClickListener { viewModel.reloadTabs() }

        // Pager
        binding.pager.adapter = adapter
        binding.pager.setPagerScrollSpeed()

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // Set only by a user drag. Programmatic page changes (tab clicks, TabPosition events)
            // go through SETTLING without DRAGGING, so they are not counted as swipes. SETTLING
            // leaves the flag unchanged, so a drag that settles onto a new page still counts.
            var dragging = false

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> dragging = false
                    ViewPager2.SCROLL_STATE_DRAGGING -> dragging = true
                }
            }

            override fun onPageSelected(position: Int) {
                val newTab = adapter.getTabAt(position)
                // The comparison runs before setDisplayTab, so the swipe is reported with the
                // previous tab as its origin.
                if (dragging && viewModel.displayTab != newTab) {
                    TabAnalytics.trackSubTabSwipe(
                        viewModel, viewModel.displayTab, newTab, "brandshop", viewModel.brandId
                    )
                }
                viewModel.setDisplayTab(newTab)
            }
        })
        // Tabs
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab ?: return
                TabAnalytics.trackSubTabReselect(viewModel, viewModel.displayTab, "brandshop")
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {}
        })
        // The header collects state on its own instead of through renderState. It draws only when
        // store tabs exist, and the counter row is skipped while brandCounter is null.
        binding.composeHeader.setContent {
            val state by viewModel.collectAsState()
            val counter = state.brandCounter
            val isFollowing = state.isFollowing
            val wishUsers = state.savedUserProfiles
            if (state.hasBrandStoreTabs) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    if (counter != null) {
                        BrandCounter(
                            modifier = Modifier.padding(top = 20.dp),
                            counter,
                            wishUsers,
                            viewModel::showStyle,
                            viewModel::showWishUsers
                        )
                    }
                    BrandScreenTopButtons(
                        modifier = Modifier.padding(top = 20.dp),
                        isFollowing,
                        { viewModel.toggleFollowing() },
                        { viewModel.toggleAlarm() },
                        { viewModel.shareLink() }
                    )
                }
            }
        }
        // Bound to viewLifecycleOwner, so renderState and handleSideEffect run only while this
        // view exists.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
    }

    private fun renderState(state: BrandStoreState) {
        // Empty state
        binding.emptyState.root.isVisible = !state.hasBrandStoreTabs

        // Content view
        binding.contentView.isVisible = state.hasBrandStoreTabs
        // Bottom bar
        binding.bottomBar.root.isVisible = state.brandStoreTabs?.isEmpty() == true

        // Pager
        binding.pager.isVisible = !state.brandStoreTabs.isNullOrEmpty()
        // Tabs
        binding.tabs.isVisible = !state.brandStoreTabs.isNullOrEmpty()
        // The pager and mediator are rebuilt only when the tab list differs from what the adapter
        // already holds, so repeated states with the same tabs leave the pager alone.
        state.brandStoreTabs?.takeUnless(adapter::hasSameTabs)?.let {

            // Preload all tabs
            (binding.pager.getChildAt(0) as? RecyclerView)?.setItemViewCacheSize(it.size - 1)

            adapter.setTabs(it)

            // Reattach mediator
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(
                binding.tabs,
                binding.pager,
                tabConfigurator
            ).apply { attach() }
        }
        // A recreated view keeps the adapter's tabs but needs its own mediator.
        if (tabMediator == null && state.brandStoreTabs != null) {
            tabMediator = TabLayoutMediator(
                binding.tabs,
                binding.pager,
                tabConfigurator
            ).apply { attach() }
        }
        // App bar collapsing toolbar
        binding.collapsingToolbar.run {
            // The params are written back so the view picks up the new scroll flags. With no tabs,
            // NO_SCROLL keeps the app bar fixed.
            val params = layoutParams as AppBarLayout.LayoutParams
            params.scrollFlags = if (state.hasBrandStoreTabs) {
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            } else {
                AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            }
            layoutParams = params
        }
        // Visibility depends only on the name and description, but their texts and images are set
        // only when tabs exist.
        binding.subtitle.isGone = state.brandStore?.name.isNullOrEmpty()
        binding.caption.isGone = state.brandStore?.name.isNullOrEmpty()
        binding.headerTitle.isGone = state.brandStore?.description.isNullOrEmpty()
        if (state.hasBrandStoreTabs) {
            state.brandStore?.let { brandStore ->
                binding.subtitle.text = brandStore.name
                binding.caption.text =
                    getString(R.string.brand_store_subtext, brandStore.translatedName ?: brandStore.name)
                binding.headerTitle.text = brandStore.description
                binding.headerImage.load(brandStore.logoImage?.imageUrl, placeholder = R.drawable.logo_placeholder)
                binding.backImage.load(
                    brandStore.coverImage?.imageUrl,
                    placeholder = R.drawable.image_placeholder,
                    scale = ProductImageScale.Small
                )
                binding.shareImage.load(
                    brandStore.coverImage?.imageUrl,
                    placeholder = R.drawable.image_placeholder,
                    scale = ProductImageScale.Small
                )
            }
            val addFooterView = state.exhibitions.isNotEmpty()
            binding.composeFooter.setVisibleOrGone(addFooterView)
            if (addFooterView) {
                // setContent is called on each render with tabs and exhibitions, so the footer
                // always draws from the latest state.
                binding.composeFooter.setContent {
                    BrandStoreFooter(state, this)
                }
            }
        }
    }

    private fun handleSideEffect(sideEffect: BrandStoreEvent) {
        when (sideEffect) {
            is BrandStoreEvent.ShareLink -> {
                // Plain-text share sheet carrying the formatted URL and title. A chooser with no
                // title is used so the user picks the target app each time.
                val shareIntent = Intent().setAction(Intent.ACTION_SEND).setType("text/plain")
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    resources.getString(R.string.unified_share_text, sideEffect.shareUrl, sideEffect.shareTitle)
                )
                startActivitySafely(Intent.createChooser(shareIntent, null))
            }
            is BrandStoreEvent.TabPosition -> {
                // The event's value is mapped through the adapter to a page index. The second
                // argument chooses a smooth scroll.
                binding.pager.setCurrentItem(adapter.indexOfTabType(sideEffect.index), sideEffect.isSelected)
            }
            is BrandStoreEvent.SetLoading -> {
                // The bottom sheet is used as the loading indicator.
                binding.bottomSheet.root.visibility = if (sideEffect.loading) View.VISIBLE else View.GONE
            }
            BrandStoreEvent.StopRefreshing -> {
                binding.swipeRefreshRoot.isRefreshing = false
            }
            is BrandStoreEvent.NavigateBack -> {
                // Any message code is toasted before leaving the screen.
                if (sideEffect.code != null) {
                    showToastMessage(sideEffect.code)
                }
                goBack()
            }
            is BrandStoreEvent.ShowSnackBar -> {
                sideEffect.snackBarItem.showSnackBar(
                    binding.root,
                    viewModel = viewModel,
                    tabPosition = viewModel.tabPosition,
                    screenName = viewModel.screenName
                )
            }
            BrandStoreEvent.NavigateLoginSignup -> startActivity(Intent(context, LoginSignupActivity::class.java))
            is BrandStoreEvent.NavigateStyle -> startActivity(
                SocialActivity.createIntent(
                    requireContext(),
                    SocialArgs.BrandFeedList(sideEffect.brandName)
                )
            )
            is BrandStoreEvent.NavigateWishUsers -> sideEffectLauncher.launch(
                SocialActivity.createIntent(
                    requireContext(),
                    SocialArgs.BrandWishUsers(
                        sideEffect.brandName, sideEffect.isFollowing, sideEffect.brandLogoUrl
                    )
                )
            )
        }
    }

    /**
     * Initialized with the other properties at construction, before onViewCreated adds it to the
     * app bar.
     */
    private val appBarListener = AppBarListener()

    private inner class AppBarListener : AppBarStateChangedListener() {

        private var currentAlpha = 0
        private var animator: ValueAnimator? = null

        // A collapsed bar makes the share image fully opaque (255); every other state hides it
        // (0). Before the image is laid out, the alpha is set directly without animating. Nested
        // scrolling is off only when expanded. Pull-to-refresh is allowed only while expanded, but
        // it is not toggled during a refresh so an active spinner is not cut off.
        override fun onStateChanged(layout: AppBarLayout, state: State) {
            val alpha = when (state) {
                State.COLLAPSED -> 255
                else -> 0
            }
            if (!binding.shareImage.isLaidOut) setAlpha(alpha) else
                animateAlpha(alpha, binding.collapsingToolbar.scrimAnimationDuration)
            binding.nestedLayout.isNestedScrollingEnabled = state != State.EXPANDED
            if (!binding.swipeRefreshRoot.isRefreshing)
                binding.swipeRefreshRoot.isEnabled = state == State.EXPANDED
        }

        // The animator is built once, on first use, and its duration and interpolator are set
        // then. Later calls cancel a running animation and restart from currentAlpha. For example,
        // expanding midway at 128 animates 128 to 0. Each frame goes through setAlpha, so
        // currentAlpha follows the animation.
        fun animateAlpha(alpha: Int, duration: Long) {
            if (animator == null) {
                animator = ValueAnimator().apply {
                    this.duration = duration
                    interpolator =
                        if (alpha > currentAlpha) androidx.interpolator.view.animation.FastOutLinearInInterpolator()
                        else androidx.interpolator.view.animation.LinearOutSlowInInterpolator()
                    addUpdateListener {
                        setAlpha(it.animatedValue as Int)
                    }
                }
            } else if (animator?.isRunning == true) animator?.cancel()

            animator?.setIntValues(currentAlpha, alpha)
            animator?.start()
        }

        fun reset() {
            animator = null
            currentAlpha = 0
        }

        // Maps the 0–255 value to View alpha: 255 gives 1.0 and 128 gives about 0.5. Unchanged
        // values are skipped.
        fun setAlpha(alpha: Int) {
            if (alpha != currentAlpha) {
                binding.shareImage.alpha = alpha / 255f
                currentAlpha = alpha
            }
        }
    }
}
