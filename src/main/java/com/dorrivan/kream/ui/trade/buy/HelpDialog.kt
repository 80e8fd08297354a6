/*
 * Dialog shown during buying that explains points: it wires the close button, shows the current
 * user's point balance and expected extinction points, and adds one help row per guide string held
 * by the app instance.
 */
package com.dorrivan.kream.ui.trade.buy

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.HelpDialogInBuyProductBinding
import databinding.HelpItemBinding
import formatting.formatNumber
import spannable.SpannableTextHelper

@AndroidEntryPoint
class HelpDialog :

    Hilt_HelpDialog<HelpDialogInBuyProductBinding>(HelpDialogInBuyProductBinding::inflate) {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // With no current user, both point texts keep their layout defaults and only the guide
        // rows are filled.
        KreamApp.getInstance().user?.let { user ->
            val totalPrice =
                user.point.formatNumber()
            // Only the formatted number is bold; the P suffix stays plain.
            binding.pointText.text = buildSpannedString {
                bold {
                    append(totalPrice)
                }
                append("P")
            }
            val extinctionPointText = SpannableStringBuilder()
            // The trailing space keeps the label apart from the bold number that follows.
            extinctionPointText.append(getString(R.string.expected_extinction_point) + " ")
            extinctionPointText.bold {
                append(user.expectedExtinctionPoint.formatNumber())
            }
            extinctionPointText.append("P")
            SpannableTextHelper.setSpannableText(extinctionPointText, binding.expectedExtinctionPointText)
        }

        // Each row is inflated against helpGuideLayout so it gets that parent's layout params, but
        // with attachToRoot false, so addView does the attaching.
        KreamApp.getInstance().helpGuides.forEach { itemText ->
            val helpItemView =
                HelpItemBinding.inflate(
                    LayoutInflater.from(context),
                    binding.helpGuideLayout,
                    false
                )
            helpItemView.helpText.text = itemText
            binding.helpGuideLayout.addView(
                helpItemView.root
            )
        }
    }

    companion object {

        const val defaultCode = 0
    }
}
