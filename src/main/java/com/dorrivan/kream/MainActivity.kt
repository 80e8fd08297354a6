package com.dorrivan.kream

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import analytics.DeepLinkHandler
import app.ui.binding.FragmentContainerBinding
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.transaction.deferred.DeferredBidListFragment
import com.dorrivan.kream.util.UriScheme
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The launcher screen: it holds MainFragment (the pager of the main tabs and the bottom
 * navigation) and hands it the kream URIs that reach the app (launcher, notifications, links).
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<FragmentContainerBinding>(FragmentContainerBinding::inflate) {
    @Inject
    lateinit var deepLinkTracker: DeepLinkHandler

    private val viewModel: MainActivityViewModel by viewModels()

    private val mainFragment: MainFragment?
        get() = supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as? MainFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.observe(this, sideEffect = { onNavigationAction(it) })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, MainFragment())
                .commitNow()
            intent?.data?.let { openUri(it) }
            // Deferred and attribution links arrive later, through the trackers' callbacks.
            deepLinkTracker.resolveDeepLink(onSuccess = { openUri(it) }, onFailure = { Logger.d(it) })
            deepLinkTracker.resolveIntent(intent, onSuccess = { openUri(it) }, onFailure = { Logger.d(it) })
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent.data?.let { openUri(it) }
    }

    /**
     * A tab host opens its tab with the URI for the tab to read; deferred opens the deferred bids;
     * any other host goes to UriScheme's routing. So does a social link of one segment that names
     * none of the Style tab's paths: UriScheme opens it as that user's profile (kreamapp://social/{username}).
     */
    private fun openUri(uri: Uri) {
        val tab = when (UriScheme.findHost(uri)) {
            UriScheme.Host.Home -> MainTabItem.HomeTab
            UriScheme.Host.Social -> if (uri.pathSegments.size == 1 && UriScheme.findPath(uri, UriScheme.Host.Social) == null) {
                viewModel.processUnknownAppSchemeHost(uri)
                return
            } else MainTabItem.SocialTab
            UriScheme.Host.Shop -> MainTabItem.ShopTab
            UriScheme.Host.My -> MainTabItem.MyTab
            UriScheme.Host.Saved -> MainTabItem.SavedTab
            UriScheme.Host.Deferred -> {
                viewModel.navigateDeferredBids()
                return
            }
            else -> {
                viewModel.processUnknownAppSchemeHost(uri)
                return
            }
        }
        mainFragment?.run {
            arguments = bundleOf("ChangeTabKey" to tab, "kreamSchemeUriKey" to uri)
            changeTab()
        }
    }

    private fun onNavigationAction(action: NavigationAction) {
        when (action) {
            NavigationAction.NavigateDeferredBids -> supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, DeferredBidListFragment())
                .addToBackStack(null)
                .commit()
            NavigationAction.NavigateLoginForDeferred ->
                startActivity(Intent(this, LoginSignupActivity::class.java))
            is NavigationAction.ProcessUnknownAppSchemeHost -> {
                routing = action.uri
                UriScheme.handleUri(this, action.uri, supportDefer = true)
                routing = null
            }
        }
    }

    /** The link this screen hands to UriScheme's routing while it routes it. */
    private var routing: Uri? = null

    /**
     * UriScheme sends a kream link it cannot open on to this app's own intent filters, that is to this
     * screen: the link this screen is routing itself ends here (nothing more opens) instead of
     * coming back to it for ever.
     */
    override fun startActivity(intent: Intent, options: Bundle?) {
        if (routing != null && intent.component == null && intent.`package` == packageName && intent.data == routing) return
        super.startActivity(intent, options)
    }

    /**
     * Shown by KreamApp when the loaded user has deferred bids, once until the next sign-out; confirming opens them.
     */
    fun showDeferredBidPopup() {
        // Once a sign-in: KreamApp offers it on each load of the user (at sign-in, again when My opens, hourly).
        if (KreamApp.getInstance().deferredBidPopupShown) return
        KreamApp.getInstance().deferredBidPopupShown = true
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.deferredBidPopupMessage)
            .setPositiveButton(R.string.confirm) { _, _ -> viewModel.navigateDeferredBids() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
