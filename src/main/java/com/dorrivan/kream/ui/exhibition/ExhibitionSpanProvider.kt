package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.ui.exhibition.ExhibitionUiModel.*

internal object ExhibitionSpanProvider : (ExhibitionUiModel?, Int) -> Int {
    // Listed models take the given span size, any other a single span.
    override fun invoke(model: ExhibitionUiModel?, i: Int): Int = when (model) {
        is LoadingImageUiModel -> i
        is ImageUiModel -> i
        is LoadingProductHeaderUiModel -> i
        is ProductHeaderUiModel -> i
        is YoutubeUiModel -> i
        is ExhibitionsUiModel -> i
        is TabUiModel -> i
        is VideoUiModel -> i
        is WarningUiModel -> i
        is ButtonGroupUiModel -> i
        is DescriptionUiModel -> i
        is ImageTitleUiModel -> i
        is ImagesUiModel -> i
        is SpacingUiModel -> i
        is TagListUiModel -> i
        is PeriodUiModel -> i
        else -> 1
    }
}
