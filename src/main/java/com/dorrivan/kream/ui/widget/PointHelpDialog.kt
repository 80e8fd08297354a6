/*
 * Shows a help dialog that lists point guide texts and can also show the signed-in user's point
 * totals. newInstance stores the arguments, onCreate reads them into fields, and onViewCreated,
 * which runs after onCreate, uses those fields to fill the view. The footer and divider follow the
 * flag, and each guide string becomes its own inflated text row. The action button only dismisses
 * the dialog.
 */
package com.dorrivan.kream.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.util.formatThousands
import dagger.hilt.android.AndroidEntryPoint
import databinding.LinearTextBinding
import databinding.PointHelpDialogBinding
import javax.inject.Inject

@AndroidEntryPoint
class PointHelpDialog @Inject constructor() :
    Hilt_PointHelpDialog<PointHelpDialogBinding>(PointHelpDialogBinding::inflate) {
    private var guides: ArrayList<String> = arrayListOf<String>()
    private var showMyPoint = false

    companion object {
        const val GUIDES_KEY = "guidesKey"
        const val SHOW_MY_POINT_KEY = "showMyPointKey"
        /**
         * The list is copied into an ArrayList because the Bundle stores string lists as
         * ArrayList; both keys are always written here, and the non-null read in onCreate depends
         * on that.
         */
        fun newInstance(guides: List<String>, showMyPoint: Boolean) = PointHelpDialog().apply {
            arguments = bundleOf(GUIDES_KEY to ArrayList(guides), SHOW_MY_POINT_KEY to showMyPoint)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().let {
            // Throws if the dialog has no guides list in its arguments, for example when it was
            // not built through newInstance.
            guides = it.getStringArrayList(GUIDES_KEY)!!
            showMyPoint = it.getBoolean(SHOW_MY_POINT_KEY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener { dismiss() }
        binding.footerLayout.isVisible = showMyPoint
        binding.dividerView.isVisible = showMyPoint
        // If the flag is set but there is no user, the title and subtitle keep their layout text
        // while the footer is still shown.
        if (showMyPoint) KreamApp.instance.user?.let { user ->
            val expiringCreditString = user.usableCreditValue.formatThousands()
            // The title is the usable credit value in bold followed by "P"; the subtitle shows the
            // expiring credit after its label.
            binding.titleView.text = buildSpannedString {
                bold { append(expiringCreditString) }
                append("P")
            }
            binding.subtitleView.text = buildSpannedString {
                append("${getString(R.string.expiring_credit_label)} ")
                bold { append(user.expiringCredit.formatThousands()) }
                append("P")
            }
        }
        // Rows are appended in list order and the layout is not cleared first; each row is
        // inflated against contentLayout for its layout params and then attached with addView.
        guides.forEach {
            with(binding.contentLayout) {
                val itemBinding =
                    LinearTextBinding.inflate(
                        LayoutInflater.from(this@PointHelpDialog.context),
                        binding.contentLayout,
                        false
                    )
                itemBinding.textView.text = it
                addView(itemBinding.root)
            }
        }
    }
}
