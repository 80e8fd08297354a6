/*
 * Runs the main screen: a pager whose pages change only through a bottom navigation bar, plus a
 * tooltip bubble that can point at one of the bar's tabs. Taps on the bar call
 * MainViewModel.navigateTab, and the view model answers with MainTabEvent side effects that
 * consumeEvent turns into a page jump, a checked menu item and a per-tab emit carrying the
 * optional bundle. State updates from the same view model drive the home and style badges. The
 * tooltip view (tabLayout) keeps the last Tooltip shown in its tag, which the dismiss path and
 * onConfigurationChanged read back.
 */
package com.dorrivan.kream

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.binding.MainNavigationBinding
import com.dorrivan.kream.models.app.MainTabKey
import com.dorrivan.kream.models.app.Tooltip
import com.dorrivan.kream.tracker.util.trackMainTabClick
import com.dorrivan.kream.ui.base.BaseFragment
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setBadgeColors
import com.dorrivan.kream.util.setBadgeVisible
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.toCharSequence
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment<MainNavigationBinding>(MainNavigationBinding::inflate) {
    override val pageName = ""

    private val mainViewModel: MainViewModel by viewModels()
    private val activityViewModel: MainActivityViewModel by activityViewModels()
    private lateinit var adapter: MainPagerAdapter
    /**
     * One shared instance, so hideTooltip can cancel exactly the callback that showTooltip posted;
     * it only hides the view and leaves the tag in place.
     */
    private val autoDismissTooltipRunnable by lazy(LazyThreadSafetyMode.NONE) {
        Runnable {
            binding.tabLayout.setVisibleOrGone(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MainPagerAdapter(this)
        binding.viewPager.run {
            this.adapter = this@MainFragment.adapter
            // Swiping is off, so the page changes only through setCurrentItem in consumeEvent.
            isUserInputEnabled = false
        }
        // Bound to the view lifecycle; state toggles the two badges, and side effects go to
        // consumeEvent.
        mainViewModel.observe(
            viewLifecycleOwner,
            state = { state ->
                binding.bottomNavigation.setBadgeVisible(R.id.homeTab, state.hasHomeSubTabBadge)
                binding.bottomNavigation.setBadgeVisible(R.id.styleTab, state.hasStyleSubTabBadge)
            },
            sideEffect = { consumeEvent(it) }
        )
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Listeners are attached after super.onViewStateRestored, so anything the restore sets on
        // the bar happens before they exist; this runs again each time the view state is restored.
        setupBottomNavigationView()
    }

    /**
     * Builds a bundle that is always non-null, even when no Uri was stored, then removes the Uri
     * from arguments so a later call does not replay it. The tab falls back to HomeTab when
     * ChangeTabKey is missing or not a MainTabItem; actionAfterLogin gets a check that is true
     * when isMyOrSavedTab returns false.
     */
    fun changeTab() {
        val kreamSchemeUri = bundleOf(
            "kreamSchemeUriKey" to arguments?.getParcelable<Uri>("kreamSchemeUriKey")
        )
        arguments?.remove("kreamSchemeUriKey")
        val changeTab = arguments?.getSerializable("ChangeTabKey") as? MainTabItem ?: MainTabItem.HomeTab
        actionAfterLogin({
            !mainViewModel.isMyOrSavedTab(changeTab)
        }) {
            mainViewModel.navigateTab(changeTab, kreamSchemeUri)
        }
    }

    private fun consumeEvent(event: MainTabEvent) {
        when (event) {
            is MainTabEvent.NavigateTab -> {
                // Acts when a bundle is attached or the target page differs. Example: on the Shop
                // page, NavigateTab(ShopTab, null) is ignored, but NavigateTab(ShopTab, bundle)
                // still forwards the bundle to emitSort.
                if (event.bundle != null || binding.viewPager.currentItem != event.tab.position) {
                    // Updated before anything else, so later ShowTooltip checks and
                    // onConfigurationChanged compare against the new tab.
                    activityViewModel.tab = event.tab
                    binding.viewPager.setCurrentItem(event.tab.position, false)
                    // Recorded only while a tooltip is on screen.
                    if (binding.tabLayout.isVisible) {
                        mainViewModel.markSelectedMainTabUpdatedAt(event.tab.key)
                    }
                    // Each branch forwards the possibly null bundle on that tab's own channel and
                    // picks the bar item; SocialTab maps to the styleTab item.
                    val menuId = when (event.tab) {
                        MainTabItem.HomeTab -> {
                            mainViewModel.emitNavigation(event.bundle)
                            R.id.homeTab
                        }
                        MainTabItem.SocialTab -> {
                            mainViewModel.emitDetail(event.bundle)
                            R.id.styleTab
                        }
                        MainTabItem.ShopTab -> {
                            mainViewModel.emitSort(event.bundle)
                            R.id.shopTab
                        }
                        MainTabItem.SavedTab -> {
                            mainViewModel.emitFilter(event.bundle)
                            R.id.savedTab
                        }
                        MainTabItem.MyTab -> {
                            mainViewModel.emitShare(event.bundle)
                            R.id.myTab
                        }
                    }
                    // Keeps the bar in step with the pager, which matters for Saved and My, whose
                    // selection listener returned false.
                    selectMenuItem(menuId)
                }
            }
            is MainTabEvent.ShowTooltip -> {
                // No tooltip is shown for the tab that is already selected.
                if (activityViewModel.tab.key != event.mainTabKey.key) {
                    showTooltip(event.mainTabKey, event.tooltip)
                }
            }
            is MainTabEvent.DismissTooltip -> {
                // Nothing to dismiss if no tooltip was ever shown.
                val tooltip = binding.tabLayout.tag as? Tooltip ?: return
                // Only the matching, visible tooltip is dismissed; its optional snackbar then
                // appears, tracked under the visible child's label.
                if (tooltip.key == event.mainTabKey && binding.tabLayout.isVisible) {
                    hideTooltip()
                    tooltip.snackBar?.showSnackBar(
                        view = binding.root,
                        bottomMargin = binding.root.resources.getDimensionPixelSize(R.dimen.snackBarBottomMargin),
                        logger = mainViewModel,
                        trackingId = visibleFragmentTag
                    )
                }
            }
        }
    }

    private fun setupBottomNavigationView() {
        if (binding.tabLayout.isVisible) {
            mainViewModel.markSelectedMainTabUpdatedAt(activityViewModel.tab.key)
        }
        binding.bottomNavigation.run {
            itemIconTintList = this@MainFragment.resources.getColorStateList(R.color.bottomNavigationIconTint, null)
            setOnItemSelectedListener { item ->
                val currentTab = MainTabItem.entries.firstOrNull {
                    it.position == binding.viewPager.currentItem
                } ?: MainTabItem.HomeTab
                // The branch value decides whether the bar selects the item: for Home, Style and
                // Shop it is what navigateTab returns, while Saved and My return false and rely on
                // a later NavigateTab event to check the item through selectMenuItem.
                when (item.itemId) {
                    R.id.homeTab -> {
                        trackTabEvent("tab_change", MainTabItem.HomeTab)
                        mainViewModel.trackMainTabClick(currentTab.type, MainTabItem.HomeTab.type)
                        mainViewModel.navigateTab(MainTabItem.HomeTab)
                    }
                    R.id.styleTab -> {
                        trackTabEvent("tab_change", MainTabItem.SocialTab)
                        mainViewModel.trackMainTabClick(currentTab.type, MainTabItem.SocialTab.type)
                        mainViewModel.navigateTab(MainTabItem.SocialTab)
                    }
                    R.id.shopTab -> {
                        trackTabEvent("tab_change", MainTabItem.ShopTab)
                        mainViewModel.trackMainTabClick(currentTab.type, MainTabItem.ShopTab.type)
                        mainViewModel.navigateTab(MainTabItem.ShopTab)
                    }
                    R.id.savedTab -> {
                        trackTabEvent("tab_change", MainTabItem.SavedTab)
                        mainViewModel.trackMainTabClick(currentTab.type, MainTabItem.SavedTab.type)
                        actionAfterLogin {
                            mainViewModel.navigateTab(MainTabItem.SavedTab)
                        }
                        false
                    }
                    R.id.myTab -> {
                        mainViewModel.trackMainTabClick(currentTab.type, MainTabItem.MyTab.type)
                        actionAfterLogin {
                            mainViewModel.navigateTab(MainTabItem.MyTab)
                        }
                        false
                    }
                    else -> false
                }
            }
            // Tapping the current tab again sends that tab its own signal; My also emits on the
            // app-wide myTabReselected flow.
            setOnItemReselectedListener { item ->
                when (item.itemId) {
                    R.id.homeTab -> {
                        mainViewModel.emitScrollToTop()
                        trackTabEvent("tab_reselect", MainTabItem.HomeTab)
                    }
                    R.id.styleTab -> {
                        mainViewModel.emitReview()
                        trackTabEvent("tab_reselect", MainTabItem.SocialTab)
                    }
                    R.id.shopTab -> {
                        mainViewModel.emitSearch()
                        trackTabEvent("tab_reselect", MainTabItem.ShopTab)
                    }
                    R.id.savedTab -> {
                        mainViewModel.emitRefresh()
                        trackTabEvent("tab_reselect", MainTabItem.SavedTab)
                    }
                    R.id.myTab -> {
                        mainViewModel.emitTabUpdated()
                        KreamApp.instance.myTabReselected.tryEmit(Unit)
                        trackTabEvent("tab_reselect", MainTabItem.MyTab)
                    }
                }
            }
            // setBadgeColors takes colours only (no radius or border width): the badges keep
            // their colours
            setBadgeColors(R.id.homeTab)
            setBadgeColors(R.id.styleTab)
        }
    }

    /**
     * Only one tooltip shows at a time. The post runs after the bar is laid out, so the anchor has
     * its final position. The elevation is one above the bar so the bubble draws over it, and it
     * hides itself after 5000 ms.
     */
    private fun showTooltip(mainTabKey: MainTabKey, tooltip: Tooltip) {
        if (binding.tabLayout.isVisible) {
            return
        }
        withTabAnchor(mainTabKey) { anchor, gravity ->
            anchor.post {
                binding.tabLayout.tag = tooltip
                binding.tabLayout.elevation = binding.bottomNavigation.elevation + 1
                binding.titleText.text = tooltip.title?.toCharSequence()
                binding.titleText.setTextColor(parseColorOrDefault(tooltip.title?.color))
                positionTooltip(anchor, gravity)
                binding.tabLayout.setVisibleOrGone(true)
                binding.tabLayout.postDelayed(autoDismissTooltipRunnable, 5000L)
            }
        }
    }

    /**
     * Cancelling the pending auto-dismiss stops an old callback from hiding a tooltip shown later.
     */
    private fun hideTooltip() {
        binding.tabLayout.setVisibleOrGone(false)
        binding.tabLayout.removeCallbacks(autoDismissTooltipRunnable)
    }

    /**
     * Realigns only a visible tooltip for a tab other than the current one. The stored key is
     * mapped back to a MainTabKey, and an unknown key leaves the tooltip as it is.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val tooltip = binding.tabLayout.tag as? Tooltip ?: return
        val tooltipKey = tooltip.key
        if (tooltipKey != null && tooltipKey != activityViewModel.tab.key && binding.tabLayout.isVisible) {
            val mainTabKey = MainTabKey.values().find { it.key == tooltipKey }
            mainTabKey?.let {
                withTabAnchor(it) { anchor, gravity ->
                    // Re-align the tooltip once the anchor is laid out again
                    anchor.doOnNextLayout {
                        positionTooltip(anchor, gravity)
                    }
                }
            }
        }
    }

    /**
     * Gravity goes both to the container, pinned to the bottom, and to the icon inside it, then
     * translationX moves the icon's centre over the anchor's centre. START example: anchor.x 200,
     * width 100, marginStart 16 and icon width 24 give 200+50-16-12=222, so the icon spans 238–262
     * and is centred at 250. END example: bar width 1000, anchor.x 800, width 100, marginEnd 16
     * give -1000+800+50+16+12=-122, which puts the icon's centre at 850.
     */
    private fun positionTooltip(anchor: View, gravity: Int) {
        binding.tabLayout.layoutParams = (binding.tabLayout.layoutParams as FrameLayout.LayoutParams).apply {
            this.gravity = gravity or Gravity.BOTTOM
        }
        binding.iconView.layoutParams = (binding.iconView.layoutParams as LinearLayout.LayoutParams).apply {
            this.gravity = gravity
        }
        val iconMargin = resources.getDimensionPixelSize(R.dimen.tooltipIconWidth) * .5f
        // Shift the tooltip so that its icon is centered over the anchor
        binding.tabLayout.translationX = when (gravity) {
            Gravity.START -> {
                anchor.x + (anchor.width * .5f) - binding.iconView.marginStart - iconMargin
            }
            Gravity.END -> {
                -binding.bottomNavigation.width + anchor.x + (anchor.width * .5f) + binding.iconView.marginEnd + iconMargin
            }
            else -> 0f
        }
    }

    /**
     * Waits until the bar is laid out, then resolves the tab's item view and gravity: outer-left
     * tabs use START, Shop uses CENTER_HORIZONTAL (no shift), and right tabs use END. If the item
     * view is not found, the callback is skipped.
     */
    private fun withTabAnchor(mainTabKey: MainTabKey, anchor: (View, Int) -> Unit) {
        binding.bottomNavigation.doOnLayout { bottomNavigation ->
            val (id, gravity) = when (mainTabKey) {
                MainTabKey.HomeTab -> R.id.homeTab to Gravity.START
                MainTabKey.StyleTab -> R.id.styleTab to Gravity.START
                MainTabKey.ShopTab -> R.id.shopTab to Gravity.CENTER_HORIZONTAL
                MainTabKey.SavedTab -> R.id.savedTab to Gravity.END
                MainTabKey.MyTab -> R.id.myTab to Gravity.END
            }
            bottomNavigation.findViewById<View>(id)?.apply {
                anchor(this, gravity)
            }
        }
    }

    /**
     * Logs a main_tab event whose single parameter, tab_change or tab_reselect, holds the tab's
     * eventValue.
     */
    private fun trackTabEvent(paramKey: String, tab: MainTabItem) = mainViewModel.logAnalyticsEvent(
        "main_tab", bundleOf(paramKey to tab.eventValue)
    )

    private fun selectMenuItem(@IdRes menuId: Int) {
        binding.bottomNavigation.menu.findItem(menuId)?.isChecked = true
    }

    /**
     * Label of the first visible child that is both a TabLabelProvider and a BaseFragment;
     * otherwise empty.
     */
    private val visibleFragmentTag: String
        get() = childFragmentManager.fragments.find {
            it is TabLabelProvider && it is BaseFragment<*> && it.isVisible
        }?.let {
            (it as TabLabelProvider).label
        } ?: ""
}
