/*
 * Renders a sample line text field that is editable and single-line, limited to 100 characters,
 * and shown with an error flag and message.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.runtime.Composable

private object KreamLineTextFieldPreviewLambda {

    @Composable
    fun renderLineTextField() {
        KreamLineTextField(value = "ABCD1234", hint = "레이블",
            canEdit = true, error = "Error", isError = true,
            singleLine = true, maxLength = 100, placeholder = "쿠폰번호 입력쓰")
    }
}
