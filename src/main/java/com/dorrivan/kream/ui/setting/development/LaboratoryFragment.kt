/*
 * Hosts the laboratory screen: after the generated Hilt base inflates BaseComposeFragmentBinding,
 * it sets the toolbar title and navigation icon, then fills the binding's ComposeView with
 * laboratoryScreen inside KreamTheme.
 */
package com.dorrivan.kream.ui.setting.development

import android.os.Bundle
import android.view.View
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseComposeFragmentBinding
import com.dorrivan.kream.ui.theme.KreamTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_LaboratoryFragment from this annotation, which is why the class extends that
 * prefixed base.
 */
@AndroidEntryPoint
class LaboratoryFragment :
    Hilt_LaboratoryFragment<BaseComposeFragmentBinding>(BaseComposeFragmentBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.setTitle(R.string.laboratory)
        toolbarBinding.toolbar.setNavigationIcon(R.drawable.navigation_icon)
        binding.composeView.setContent {
            KreamTheme {
                laboratoryScreen()
            }
        }
    }
    /**
     * A fixed label, separate from the localized toolbar title resource.
     */
    override val pageName: String
        get() = "Laboratory"

    override val isUsingBinding: Boolean
        get() = true
}
