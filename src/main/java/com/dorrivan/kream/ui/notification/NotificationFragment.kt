package com.dorrivan.kream.ui.notification

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.binding.FragmentTabPagerBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Written from its callers: HomeFragment opens it in its container (NotificationFragment()), and
 * its tab pages report to it (NotificationHistoryFragment.setCurrentChild, observerRef from
 * ShoppingNotificationFragment, listener from SocialNotificationFragment). One page per tab of
 * NotificationViewModel's state.
 */
@AndroidEntryPoint
class NotificationFragment :
    Hilt_NotificationFragment<FragmentTabPagerBinding>(FragmentTabPagerBinding::inflate) {

    private val viewModel: NotificationViewModel by viewModels()

    private lateinit var adapter: NotificationViewPagerAdapter

    var observerRef: WeakReference<out Fragment>? = null

    var listener: WeakReference<out Fragment>? = null

    private var currentChild: WeakReference<Fragment>? = null

    override val pageName: String get() = "notification"

    /**
     * Back closes the inbox: Home stacks it in its container (its child back stack), and nothing else hands
     * the back key to that stack; the search screen in the same container takes back itself the same way.
     * Only while resumed, so a hidden tab does not take it.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backCallback)
    }

    override fun onPause() {
        super.onPause()
        backCallback.remove()
    }

    fun setCurrentChild(child: Fragment) {
        currentChild = WeakReference(child)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = NotificationViewPagerAdapter(this)
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = adapter.getTab(position)?.name
        }.attach()
        binding.emptyView.btnRetry.setOnClickListener { viewModel.loadTabs() }
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleEvent)
    }

    private fun render(state: NotificationState) {
        binding.emptyView.root.isVisible = state.tabsEmpty
        binding.viewPager.isVisible = state.hasTabs
        binding.tabScroller.isVisible = state.hasTabs
        state.notificationTabs?.let { if (!adapter.hasSameTabs(it)) adapter.setTabs(it) }
    }

    private fun handleEvent(event: NotificationEvent) {
        if (event is NotificationEvent.ShowProgressBar) binding.progress.root.isVisible = event.show
    }
}
