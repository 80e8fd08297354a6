/*
 * Posts a ShowBottomSheet side effect so the screen opens a sheet of the given type, without
 * changing any state.
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.ui.common.CommonBottomSheetType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<ProductDetailState, ProductDetailSideEffect>.showCommonBottomSheetDialog(sheetType: CommonBottomSheetType){
    postSideEffect(ProductDetailSideEffect.ShowBottomSheet(sheetType))
}
