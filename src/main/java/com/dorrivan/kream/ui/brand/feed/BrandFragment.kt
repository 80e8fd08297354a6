/*
 * Builds the brand page from the navigation arguments and the BrandViewModel it shares with its
 * tabs. onViewCreated sets the toolbar, the Compose top and the pager, then subscribes to the view
 * model. State goes to renderState, which sets the title and rebuilds the tab strip only when
 * needed. Side effects go to handleSideEffect. Page selection flows back the other way, into the
 * view model's tabIndex and displayTab. The TabLayoutMediator is the state this fragment keeps per
 * view: renderState creates it, and onDestroyView detaches it.
 */
package com.dorrivan.kream.ui.brand.feed

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.BrandFragmentBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.setTabTextColor
import com.dorrivan.kream.util.startActivitySafely
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.net.toUri
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The brand page (BrandActivity's brandFeedFragment destination, BrandFragmentArgs): the brand's
 * top (BrandScreenTop: background, logo and name, wish and style counters, save and share, trending
 * keywords) over the brand's product tabs (BrandViewPagerAdapter: one BrandFeedFragment a tab).
 * BrandViewModel loads the tabs with the header; its events (BrandSideEffect) are carried out here.
 */
@AndroidEntryPoint
class BrandFragment : Hilt_BrandFragment<BrandFragmentBinding>(BrandFragmentBinding::inflate) {

    /**
     * Taken from the view model, so the snack bars posted here are tracked under the same screen
     * name the view model uses.
     */
    override val pageName: String get() = viewModel.screenName

    /** Shared with each tab's BrandFeedFragment (their parent fragment) and the compose top. */
    private val viewModel by viewModels<BrandViewModel>()

    /**
     * brandName is the toolbar's first title and the last fallback for the share text.
     */
    private val args by navArgs<BrandFragmentArgs>()

    /**
     * Created on first use and then kept as a field, so it survives view recreation with its old
     * tab list.
     */
    private val adapter by lazy { BrandViewPagerAdapter(this, args) }

    /**
     * Null means no mediator is attached for the current view, and renderState treats that as a
     * reason to rebuild.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = args.brandName
        binding.toolbar.setNavigationOnClickListener { goBack() }
        // The brand's top in KreamTheme; it reads this fragment's BrandViewModel.
        binding.brandTop.setContent(ThemedBrandScreenTopLambda.lambda)
        binding.pager.adapter = adapter
        // Each page change writes the position and its DisplayTab into the shared view model, so
        // the tabs and the top read the same current tab.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.tabIndex = position
                // If getTab returns null for the position, displayTab keeps its previous value.
                adapter.getTab(position)?.let { viewModel.displayTab = it }
            }
        })
        // Tied to the view lifecycle, so neither state nor side effects reach a binding after
        // onDestroyView.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
    }

    override fun onDestroyView() {
        // Clearing the mediator forces the next view's first renderState to attach a new one, even
        // though the kept adapter reports the same tabs.
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    private fun renderState(state: BrandState) {
        // A loaded brand name replaces the argument's title; a null name leaves the title as it
        // was.
        state.readBrandFeedInfo()?.name?.let { binding.toolbar.title = it }
        // Until the tabs arrive, nothing below this line runs.
        val tabs = state.brandTabs ?: return
        // One tab hides the strip; two or more show it.
        binding.tabs.isVisible = tabs.size > 1
        // Rebuilt only when the tab list changed or the view is new, so a counter or follow update keeps the pages.
        if (adapter.hasSameTabs(tabs) && tabMediator != null) return
        // The adapter gets the new tabs before the mediator attaches, so its label callback reads
        // the new list.
        adapter.setTabs(tabs)
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            val displayTab = adapter.getTab(position) ?: return@TabLayoutMediator
            tab.text = displayTab.name
            tab.contentDescription = displayTab.key
            displayTab.fontColor?.let { setTabTextColor(tab, it) }
        }.apply { attach() }
    }

    private fun handleSideEffect(sideEffect: BrandSideEffect) {
        when (sideEffect) {
            is BrandSideEffect.NavigateBack -> {
                sideEffect.messageId?.let {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                }
                goBack()
            }
            is BrandSideEffect.NavigateTab -> {
                // An unknown tab type gives a negative index, for example -1, and the event is
                // then ignored.
                val index = adapter.indexOfTabType(sideEffect.tabId)
                if (index >= 0) binding.pager.setCurrentItem(index, sideEffect.smoothScroll)
            }
            is BrandSideEffect.NavigateWishUsers -> startActivity(
                SocialActivity.createIntent(
                    requireContext(),
                    SocialArgs.BrandWishUsers(
                        sideEffect.brandName, sideEffect.isFollowing, sideEffect.brandLogoUrl
                    )
                )
            )
            BrandSideEffect.NavigateLoginSignup ->
                startActivity(Intent(context, LoginSignupActivity::class.java))
            is BrandSideEffect.NavigateStyle -> startActivity(
                SocialActivity.createIntent(
                    requireContext(),
                    SocialArgs.BrandFeedList(sideEffect.brandName)
                )
            )
            is BrandSideEffect.NavigateKeywordItem -> sideEffect.item.destinationUrl?.let {
                // A trending keyword with no destinationUrl does nothing.
                UriScheme.handleUri(requireContext(), it.toUri(), true)
            }
            is BrandSideEffect.ShowSnackBar -> sideEffect.snackBarItem.showSnackBar(
                binding.root, 0, viewModel, null, pageName
            )
            is BrandSideEffect.ShowProgressBar -> binding.progress.isVisible = sideEffect.show
            BrandSideEffect.ShareBrand -> {
                // The brand info is read from the current state when the event arrives; the side
                // effect carries none.
                val info = viewModel.state.readBrandFeedInfo()
                val shareIntent = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, info?.shareUrl ?: info?.name ?: args.brandName)
                startActivitySafely(Intent.createChooser(shareIntent, null))
            }
            is BrandSideEffect.PostBrandWishResult -> sideEffect.result
                .onSuccess {
                    // The header (save state and counter) comes again with the tabs.
                    viewModel.reloadTabs()
                    // The wording follows the request: wish true shows brand_following, wish false
                    // shows brand_follow.
                    Toast.makeText(
                        requireContext(),
                        if (sideEffect.wish) R.string.brand_following else R.string.brand_follow,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                .onFailure {
                    // The failure's own message is used, or the generic fallback string when it
                    // has none.
                    Toast.makeText(
                        requireContext(),
                        it.message ?: getString(R.string.error_fallback),
                        Toast.LENGTH_SHORT
                    ).show()
                }
        }
    }
}
