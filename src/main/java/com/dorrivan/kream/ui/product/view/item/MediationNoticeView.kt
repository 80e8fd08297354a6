/*
 * Shows a block of notice text on a tinted panel. A preview renders it with a sample legal notice.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.body

@Composable
fun MediationNoticeView(text: String) {
    // The background is applied before the padding, so the tint also fills the 16dp inset around
    // the text.
    Column(
        modifier = Modifier
            .background(KreamColors.paletteColor66)
            .padding(
                horizontal = 16.dp,
                vertical = 16.dp,
            )
    ) {
        // fillMaxWidth makes the text fill the padded column's width. The copy keeps every other
        // setting of the body style and changes only its color.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = body.copy(color = KreamColors.paletteColor31)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun MediationNoticeViewPreview() {
    MediationNoticeView(
        "가나상사(주)는 통신판매 중개자로서 통신판매의 당사자가 아닙니다." +
                "본 상품은 개별 판매자가 등록한 상품으로 상품, 상품정보, 거래에 관한 의무와 책임은 각 판매자에게 있습니다." +
                "단, 거래과정에서 검수하고 보증하는 내용에 대한 책임은 가나상사(주)에 있습니다."
    )
}
