/*
 * Shows a form where the user enters a point code and redeems it through PointCodeViewModel. Two
 * text listeners watch the input, the redeem button sends the trimmed code, and the view model's
 * state decides whether the button is enabled. On a RedeemSuccess event the screen shows a toast,
 * posts an empty fragment result and navigates back.
 */
package com.dorrivan.kream.ui.my.point

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.PointCodeFragmentBinding
import com.dorrivan.kream.ui.account.find.FindListener
import com.dorrivan.kream.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.setFragmentResult
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class PointCodeFragment :
    Hilt_PointCodeFragment<PointCodeFragmentBinding>(PointCodeFragmentBinding::inflate) {
  private val viewModel by viewModels<PointCodeViewModel>()
  override val screenName: String?
    get() = "PointCode"

  override val isScreenTracked: Boolean
    get() = true

  override fun onNavigateUp() {
    navigateBack()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    appBarBinding.toolbar.apply {
      setTitle(R.string.point_code_title)
      setNavigationIcon(R.drawable.common_appbar_back)
    }
    binding.pointCode.apply {
      addTextChangedListener(ClearTextListener(this, 1))
      addTextChangedListener(FindListener(this@PointCodeFragment, 1))
    }
    binding.redeemButton.setOnClickListener { submitCode() }

    // Observes the view model: state toggles the redeem button, events handle a successful redeem.
    viewModel.observe(
        viewLifecycleOwner,
        state = { state ->
          binding.redeemButton.isEnabled = state.isRedeemEnabled
        },
        sideEffect = {
          when (it) {
            // The result is posted under the key "PointCodeFragment" with an empty bundle, so a
            // listener for that key learns only that a redeem succeeded. It is set before
            // navigating up.
            PointCodeEvent.RedeemSuccess -> {
              ViewUtils.showToast(R.string.point_code_redeem_success)
              val bundle = androidx.core.os.bundleOf()
              this@PointCodeFragment.setFragmentResult("PointCodeFragment", bundle)
              findNavController().navigateUp()
            }
          }
        },
    )
  }

  private fun submitCode() {
    // Leading and trailing whitespace is trimmed, so surrounding spaces are never sent; the redeem
    // button's click listener is the only caller.
    viewModel.redeemCoupon(binding.pointCode.text.trim().toString())
  }

  companion object {
    const val DEFAULT_ZERO = 0
  }
}
