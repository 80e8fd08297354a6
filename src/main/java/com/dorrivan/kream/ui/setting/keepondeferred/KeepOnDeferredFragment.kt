/*
 * Loads the modal info from the navigation arguments into the view model only on a fresh start.
 * After that, the fragment shows the keep-on-deferred screen in Compose, keeps the toolbar title
 * in step with the state's title, and turns the view model's flag effect into a fragment result
 * before going back.
 */
package com.dorrivan.kream.ui.setting.keepondeferred

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseComposeFragmentBinding
import com.dorrivan.kream.ui.theme.KreamTheme
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The keep-on-deferred choice of a sale (the selling detail's and the sell review's "Keep on
 * deferred"): KeepOnDeferredScreen under a toolbar with the modal's title; the saved choice goes
 * back to the caller under TAG.
 */
@AndroidEntryPoint
class KeepOnDeferredFragment :
    Hilt_KeepOnDeferredFragment<BaseComposeFragmentBinding>(BaseComposeFragmentBinding::inflate) {

    private val viewModel: KeepOnDeferredViewModelImpl by viewModels()

    override val isUsingBinding = true
    override val pageName = "KeepOnDeferred"

    companion object {
        const val TAG = "KeepOnDeferredFragment"
        const val KEY_KEEP_ON_DEFERRED_RESULT = "KEY_KEEP_ON_DEFERRED_RESULT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped after recreation, because the fragment-scoped view model already holds the state
        // and passing the arguments again would replace whatever the user changed.
        if (savedInstanceState == null) {
            viewModel.showModalInfo(KeepOnDeferredFragmentArgs.fromBundle(requireArguments()).keepOnDeferredModalInfo)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.setNavigationIcon(R.drawable.navigation_icon)
        binding.composeView.setContent {
            KreamTheme {
                KeepOnDeferredScreen(viewModel)
            }
        }
        // This is tied to the view lifecycle, so title updates and effects stop once the view is
        // destroyed and resume with a recreated view.
        viewModel.observe(viewLifecycleOwner, state = { toolbarBinding.toolbar.title = it.title }, sideEffect = ::handleSideEffect)
    }

    /**
     * The only handled case sends the chosen flag back to the caller and closes the screen.
     */
    private fun handleSideEffect(sideEffect: KeepOnDeferredState) {
        when (sideEffect) {
            is KeepOnDeferredState.KeepOnDeferredFlagState -> {
                // The result is posted before goBack, so the listener registered under TAG can
                // read the boolean from KEY_KEEP_ON_DEFERRED_RESULT once it resumes.
                setFragmentResult(TAG, bundleOf(KEY_KEEP_ON_DEFERRED_RESULT to sideEffect.enabled))
                goBack()
            }
        }
    }
}
