/*
 * Supplies the row layout for the image URL delegate built in
 * ProductDisplayTitleHeaderImagesHolderBinder by inflating ImageUrlItemBinding for the given
 * parent.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import s5.ImageUrlItemBinding

internal object ImageUrlItemInflater : (LayoutInflater, ViewGroup) -> ImageUrlItemBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ImageUrlItemBinding =
        ImageUrlItemBinding.inflate(inflater, parent)
}
