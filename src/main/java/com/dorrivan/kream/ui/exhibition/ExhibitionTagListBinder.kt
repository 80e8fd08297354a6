/*
 * Renders the tags of an ExhibitionUiModel.TagListUiModel as wrapping chips inside the holder's
 * Compose view. Each bind replaces the content with a FlowRow that places tags left to right. It
 * starts a new line when the padded width runs out.
 */
package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.ui.exhibition.ExhibitionUiModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.TagItemView
import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ComposeViewBinding

/**
 * @see [ExhibitionUiModel.TagListUiModel]
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
val ExhibitionTagListBinder: (@JvmSuppressWildcards BindingViewHolder<ExhibitionUiModel.TagListUiModel, ComposeViewBinding>) -> Unit = {
    it.bind {
        it.binding.composeView.setContent {
            // Tags sit 4dp apart within a line and wrapped lines are 10dp apart, with the same
            // 16dp horizontal padding the image section uses.
            FlowRow(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                it.item.tags.forEach {
                    // Every tag shares one look: the tag text style recoloured with paletteColor18
                    // and 10 by 6 dp inner padding. A maxLength of 30 is passed to TagItemView.
                    TagItemView(
                        tag = it,
                        textStyle = KreamTypography.tagTextStyle.copy(
                            color = KreamColors.paletteColor18
                        ),
                        contentPadding = PaddingValues(
                            horizontal = 10.dp,
                            vertical = 6.dp
                        ),
                        maxLength = 30
                    )
                }
            }
        }
    }
}
