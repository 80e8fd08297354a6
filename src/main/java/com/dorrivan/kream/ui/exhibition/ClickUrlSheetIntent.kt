/*
 * Posts a side effect asking the exhibition screen to open a common bottom sheet for the given
 * sheet type.
 */
package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.ui.common.CommonBottomSheetType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ExhibitionState, ExhibitionEvent>.clickUrlSheetIntent(sheetType: String) {
    // It goes out as a side effect and leaves ExhibitionState unchanged.
    postSideEffect(
        ExhibitionEvent.ShowCommonBottomSheetDialog(
            CommonBottomSheetType.Sheet(
                sheetType
            )
        )
    )
}
