/*
 * Sets a section row's Compose content on the holder's compose view. It passes both the holder and
 * the binder's click callback on to SectionRowSetupContent.
 */
package com.dorrivan.kream.ui.common

import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.util.BindingViewHolder
import kotlinx.collections.immutable.ImmutableList

class SectionRowSetup(
    private val holder: BindingViewHolder<DisplayItem.SectionItem, ComposeViewBinding>,
    private val onClick :  Function3<ButtonActionType, String?, ImmutableList<ButtonActionParameter>, Unit>,
) : (() -> Unit) {
    override fun invoke() {
        this.holder.binding.composeView.setContent{
            // Created inside the composition lambda, so it reads the holder when composed, not
            // when the setup was built.
            SectionRowSetupContent(holder, onClick).Content()
        }
    }
}
