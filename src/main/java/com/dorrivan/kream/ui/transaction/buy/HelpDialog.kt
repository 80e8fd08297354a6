/*
 * Dialog that shows the signed-in user's point balance and expected extinction points, then lists
 * help texts taken from the buying view model. Each text gets its own inflated row, appended in
 * order to a container.
 */
package com.dorrivan.kream.ui.transaction.buy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.fragment.app.viewModels
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.HelpDialogInBuyProductBinding
import com.dorrivan.kream.databinding.HelpItemBinding
import dagger.hilt.android.AndroidEntryPoint
import utils.getFormattedPrice

@AndroidEntryPoint
class HelpDialog : Hilt_HelpDialog(HelpDialogInBuyProductBinding::inflate) {
    /**
     * Scoped to the activity, so the dialog reads the same items as the screen that opened it.
     */
    private val viewModel by viewModels<BuyingDetailViewModel>({ requireActivity() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Add point data
        KreamApp.instance().user?.let { user ->
            binding.pointsText.text = buildSpannedString {
                // Only the formatted number is bold; the "P" suffix stays plain.
                bold {
                    append(getFormattedPrice(user.point))
                }
                append("P")
            }

            binding.extinctionText.text = buildSpannedString {
                append(getString(R.string.expected_extinction_point) + " ")
                bold {
                    append(getFormattedPrice(user.extinctionPoint))
                }
                append("P")
            }
        }

        // Rows are inflated without attaching, then added by hand.
        viewModel.items.forEach { item ->
            HelpItemBinding.inflate(LayoutInflater.from(context), binding.itemContainer, false)
                    .also { binding ->
                        binding.textView.text = item
                    }.let {
                        // Here binding is the dialog's again; the row's binding arrives as it.
                        binding.itemContainer.addView(it.root)
                    }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
