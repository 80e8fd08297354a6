/*
 * Hosts a Compose shopping screen inside a parent fragment, sharing the parent's MyViewModel and
 * keeping its own MyShopViewModel for pull-to-refresh and scroll state. A pull sets the refreshing
 * flag, starts the reloads, and waits for the parent's next event to clear it. The shared scroll
 * state both reports whether the list is off the top and lets the shop view model's side effects
 * scroll it back.
 */
package com.dorrivan.kream.ui.my.shop

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.databinding.BaseComposeFragmentBinding
import com.dorrivan.kream.ui.home.HomeStateHolder
import com.dorrivan.kream.ui.my.MyViewModel
import com.dorrivan.kream.ui.theme.KreamTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@AndroidEntryPoint
class MyShopFragment : Hilt_MyShopFragment<BaseComposeFragmentBinding>(
    BaseComposeFragmentBinding::inflate
), HomeStateHolder {
    companion object {

        fun newInstance(): MyShopFragment = MyShopFragment()
    }

    /**
     * Scoped to the parent fragment, so this fragment and its parent share one instance;
     * requireParentFragment throws if this fragment is not a child fragment.
     */
    private val myViewModel by viewModels<MyViewModel>(
        ownerProducer = {
            requireParentFragment()
        }
    )

    val shopViewModel by viewModels<MyShopViewModel>()

    override val pageName: String get() = "my_shopping"

    /**
     * Readiness is whatever shopViewModel.scrollTop() returns.
     */
    override fun isReady(): Boolean = shopViewModel.scrollTop()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any event from the parent ends the pull-to-refresh state.
        val events = myViewModel.events
        val owner = viewLifecycleOwner
        // Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
        // with a new view.
        owner.lifecycleScope.launch(EmptyCoroutineContext) {
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                events.collect {
                    shopViewModel.setRefreshing(false)
                }
            }
        }
        binding.composeView.setContent {
            // The same scroll state feeds the screen, the scroll-position effect and the
            // scroll-to-top side effect.
            val sc = rememberScrollState()
            val collectedState by shopViewModel.collectAsState()
            KreamTheme {
                // The refreshing flag is set before the reloads start and stays set until the
                // parent emits an event.
                MyShopContent(
                    isRefreshing = collectedState.pullRefreshing,
                    scrollState = sc,
                    onRefresh = {
                        shopViewModel.setRefreshing(true)
                        KreamApp.instance.reloadAll()
                        myViewModel.invalidateUserSummary()
                        myViewModel.invalidateCounts()
                    }
                ) {
                    MyShoppingScreen(myViewModel, sc)
                }
                // Reports whether the list is scrolled away from the top.
                LaunchedEffect(sc) {
                    snapshotFlow { sc.canScrollBackward }
                        .collect { shopViewModel.setCanScrollBackward(it) }
                }
            }
            // Every side effect, whatever its value, animates the list back to the top;
            // remember(sc) keeps one handler per scroll state across recompositions.
            shopViewModel.collectSideEffect(sideEffect = remember(sc) { { sc.animateScrollTo(0) } })
        }
    }

}
