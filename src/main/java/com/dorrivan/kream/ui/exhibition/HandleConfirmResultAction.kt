/*
 * Turns a ConfirmResult into one UI side effect picked by its resultType: a confirm dialog, a
 * toast or a snack bar, while any other type posts nothing.
 */
package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.models.my.ConfirmResult
import com.dorrivan.kream.models.my.ResultType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ExhibitionState, ExhibitionEvent>.handleConfirmResult(result:ConfirmResult)
{
    when(result.resultType){
        ResultType.Alert->
        {
            result.alert.run {
                // A null alert still posts the dialog, with all three texts null.
                postSideEffect(ExhibitionEvent.ShowConfirmDialog(this?.title,this?.description,this?.confirmTitle))
            }
        }
        ResultType.Toast->
        {
            // A missing toast message is shown as an empty string.
            postSideEffect(ExhibitionEvent.ShowToast(result.toast.orEmpty()))
        }
        ResultType.SnackBar->
        {
            // A null snack bar item posts nothing.
            result.snackBar?.run {
                postSideEffect(ExhibitionEvent.ShowSnackBar(this))
            }
        }
        else->{}
    }
}
