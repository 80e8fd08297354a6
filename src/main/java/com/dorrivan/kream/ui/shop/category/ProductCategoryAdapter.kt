/*
 * Builds a list adapter over CategoryUiModel items from four delegates, one each for card groups,
 * small cards, medium cards and loading rows, each pairing an inflater with a binder; list diffs
 * compare items through CategoryItemComparator.
 */
package com.dorrivan.kream.ui.shop.category

import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import app.ui.binding.LabelImageBinding
import app.ui.binding.LinearListBinding
import app.ui.binding.ShimmerBinding4
import app.ui.binding.SquareImageBinding2

class ProductCategoryAdapter(
    onClick: (CategoryUiModel.CardModel, Int) -> Unit
) : ListAdapterDelegate<CategoryUiModel>(ItemComparatorDiffCallback(CategoryItemComparator), *arrayOf(
    adapterDelegateViewBinding<CategoryUiModel.CardGroupModel, CategoryUiModel, LinearListBinding>(LinearListInflater) {
        /**
         * The group binder nests another ProductCategoryAdapter with this same onClick, so taps
         * inside a group reach the same callback, with the position counted within the inner list.
         */
        CardGroupBinder(onClick)(this)
    },
    adapterDelegateViewBinding<CategoryUiModel.CardSmallModel, CategoryUiModel, SquareImageBinding2>(SquareImageInflater) {
        CardSmallBinder(onClick)(this)
    },
    adapterDelegateViewBinding<CategoryUiModel.CardMediumModel, CategoryUiModel, LabelImageBinding>(LabelImageInflater) {
        CardMediumBinder(onClick)(this)
    },
    adapterDelegateViewBinding<CategoryUiModel.LoadingModel, CategoryUiModel, ShimmerBinding4>(ShimmerInflater) {
        LoadingBinder(this)
    },
))
