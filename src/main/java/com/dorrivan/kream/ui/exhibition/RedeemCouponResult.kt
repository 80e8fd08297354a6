/*
 * Turns the outcome of a coupon redemption into one UI side effect. A success picks its event from
 * the result type, and a failure goes to the shared error handler.
 */
package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.models.my.ConfirmResult
import com.dorrivan.kream.models.my.ResultType
import com.dorrivan.kream.models.my.resultTypeValue
import com.dorrivan.kream.models.my.toastValue
import com.dorrivan.kream.models.my.alertValue
import com.dorrivan.kream.models.my.snackBarValue
import com.dorrivan.kream.models.my.failActionValue
import com.dorrivan.kream.models.my.titleValue
import com.dorrivan.kream.models.my.descriptionValue
import com.dorrivan.kream.models.my.confirmTitleValue
import com.dorrivan.kream.models.my.actionValueValue
import com.dorrivan.kream.ui.common.CommonBottomSheetType
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ExhibitionState, ExhibitionEvent>.handleRedeemCouponResult(
    result: Result<ConfirmResult>
) {
    // At most one event is posted for a success. Result types not listed below post nothing.
    result
        .onSuccess { confirm ->
            when (confirm.resultTypeValue) {
                // A missing toast text still posts a toast, with an empty string as its message.
                ResultType.Toast -> postSideEffect(ExhibitionEvent.ShowToast(confirm.toastValue.orEmpty()))
                // The dialog is posted even when the alert is null. All three of its fields are
                // then null.
                ResultType.Alert ->
                    postSideEffect(
                        ExhibitionEvent.ShowConfirmDialog(
                            title = confirm.alertValue?.titleValue,
                            message = confirm.alertValue?.descriptionValue,
                            positiveButton = confirm.alertValue?.confirmTitleValue
                        )
                    )
                // Unlike the toast and alert cases, this case posts nothing when no snack bar item
                // is present.
                ResultType.SnackBar ->
                    confirm.snackBarValue?.let { showAddWishSnack ->
                        postSideEffect(ExhibitionEvent.ShowSnackBar(showAddWishSnack))
                    }
                // The bottom sheet is shown only when both the fail action and its nested action
                // value are present.
                ResultType.FailAction ->
                    confirm.failActionValue?.actionValueValue?.let { bottomSheet ->
                        postSideEffect(ExhibitionEvent.ShowCommonBottomSheetDialog(CommonBottomSheetType.Sheet(bottomSheet)))
                    }
                else -> Unit
            }
        }
        .onFailure { throwable ->
            handleError(throwable.fromThrowable())
        }
}
