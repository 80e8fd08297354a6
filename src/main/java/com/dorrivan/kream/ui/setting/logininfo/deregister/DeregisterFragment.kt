package com.dorrivan.kream.ui.setting.logininfo.deregister

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.DeregisterFragmentBinding
import com.dorrivan.kream.util.formatNumber
import com.dorrivan.kream.util.navigateIfPossible
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Account deletion, from the login info: written from its callers (Hilt_DeregisterFragment and its
 * injector, DeregisterViewModel's state and side effects, DeregisterReviewDialogDirections). The
 * user's usable credit and the agreements, each to check; with all checked, the button asks for the
 * deletion review, whose sheet (DeregisterReviewDialog) deletes the account or lists why it can't go.
 */
@AndroidEntryPoint
class DeregisterFragment : Hilt_DeregisterFragment<DeregisterFragmentBinding>(DeregisterFragmentBinding::inflate) {
    override val pageName: String
        get() = "deregister"

    private val viewModel: DeregisterViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.deregisterButton.setOnClickListener { viewModel.reviewDeregister() }
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handle)
    }

    private fun render(state: DeregisterState) {
        binding.creditText.text = getString(R.string.deregisterCredit, formatNumber(state.usableCredit))
        if (binding.agreements.childCount != state.agreements.size) {
            binding.agreements.removeAllViews()
            state.agreements.forEach { item ->
                binding.agreements.addView(CheckBox(requireContext()).apply {
                    text = item.agreement.title
                    isChecked = item.checked
                    setOnCheckedChangeListener { _, checked ->
                        item.checked = checked
                        viewModel.onAgreementCheckedChange()
                    }
                })
            }
        }
        binding.deregisterButton.isEnabled = state.allChecked
    }

    private fun handle(effect: DeregisterSideEffect) {
        when (effect) {
            is DeregisterSideEffect.VisibleProgressBar -> binding.deregisterButton.isClickable = !effect.visible
            is DeregisterSideEffect.ShowReviewDialog ->
                navigateIfPossible(findNavController(), DeregisterReviewDialogDirections.actionToDeregisterReviewDialog(effect.review))
            DeregisterSideEffect.NavigateBack -> goBack()
        }
    }
}
