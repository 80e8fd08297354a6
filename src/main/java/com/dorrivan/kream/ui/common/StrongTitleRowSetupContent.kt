/*
 * Holds a strong title row's view holder and provides the composable RenderContent, which
 * StrongTitleRowSetup calls inside setContent.
 */
package com.dorrivan.kream.ui.common

import androidx.compose.runtime.Composable
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.util.BindingViewHolder

class StrongTitleRowSetupContent(
    private val holder: BindingViewHolder<DisplayItem.StrongTitleItem, ComposeViewBinding>,
) {
    @Composable
    fun RenderContent() {
    }
}
