/*
 * Emits a one-time request for the exhibition screen to open a common bottom sheet of the given
 * type, without changing state.
 */
package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.ui.common.CommonBottomSheetType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ExhibitionState, ExhibitionEvent>.showSheetIntent(sheetType: String) {
    postSideEffect(
        ExhibitionEvent.ShowCommonBottomSheetDialog(
            CommonBottomSheetType.Sheet(
                sheetType
            )
        )
    )
}
