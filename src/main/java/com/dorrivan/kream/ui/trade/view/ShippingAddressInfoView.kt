/*
 * Renders a shipping address block: a header row with a title and an add or change button,
 * followed by either a placeholder message or the address details and a memo button.
 * ShippingAddressInfoView is the public entry point, and whether address is null decides both the
 * header button style and which body is composed. It holds no state and passes both click
 * callbacks straight through to the children. ShippingAddressItem lays out each label and value
 * pair. The three previews cover the filled, empty and memo cases.
 */
package com.dorrivan.kream.ui.trade.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.bodyTextStyle
import com.dorrivan.kream.ui.theme.titleTextStyle
import com.dorrivan.kream.util.toLocalPhoneNumber

@Composable
private fun ShippingAddressHeader(text: String, filled: Boolean, onClick: () -> Unit) {
    Row(modifier = Modifier.padding(vertical = 2.5.dp), verticalAlignment = Alignment.CenterVertically) {

        // Weight 1F lets the title take whatever width the button leaves and cut off with an
        // ellipsis, so a long title never pushes the button out of the row.
        Text(text = text, modifier = Modifier.weight(1F), overflow = TextOverflow.Ellipsis, maxLines = 1, style = titleTextStyle().copy(color = KreamColors.paletteColor3))

        // An existing address gets an outlined button, a missing one a filled button
        if(filled) {
            // Both buttons share the 24dp height, 12dp corners and content padding, so the two
            // states differ only in style and label.
            OutlinedButton(onClick = onClick, modifier = Modifier.height(24.dp), shape = RoundedCornerShape(12.dp), border = BorderStroke(width = 1.dp, color = KreamColors.paletteColor39) ,contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp)) {
                Text(text = stringResource(R.string.shipping_address_change))
            }
        } else {
            Button(onClick = onClick, modifier = Modifier.height(24.dp), shape = RoundedCornerShape(12.dp), colors = ButtonDefaults.buttonColors(containerColor = KreamColors.paletteColor21, contentColor = KreamColors.paletteColor67), contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp)) {
                Text(text = stringResource(R.string.shipping_address_add))
            }
        }

    }
}

@Composable
fun ShippingAddressInfoView(title: String, address: UserAddress?, shippingMemo: String?, onAddressClick: () -> Unit, onShippingMemoClick: () -> Unit){

    Column(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.screen_horizontal_padding), vertical = 20.dp)) {
        
        // The header's filled flag and the body below both come from the same null check on
        // address, so they always agree.
        ShippingAddressHeader(text = title, filled = address != null, onClick = onAddressClick)

        if(address == null) {
            ShippingAddressEmptyView()
        } else {

            // For postal code "12345", address1 "A" and address2 "B", this gives "[12345] A B".
            val addressText = String.format("[%s] %s %s", address.postalCodeText, address.address1Text, address.address2Value)
            // The phone is reformatted only when present. A null phone stays null and is shown as
            // an empty value below.
            val phoneNumberText = address.phoneText?.toLocalPhoneNumber()

            // A missing name or phone becomes an empty string, so the label row is still drawn.
            ShippingAddressItem(title = stringResource(R.string.shipping_address_name), value = address.nameText ?: "")
            ShippingAddressItem(title = stringResource(R.string.shipping_address_phone), value = phoneNumberText ?: "")
            // Only the address may wrap over any number of lines. The other items keep the default
            // single line.
            ShippingAddressItem(title = stringResource(R.string.shipping_address_address), value = addressText, maxLines = Int.MAX_VALUE)
            // The memo button appears only when an address exists. A null memo is passed on so
            // ShippingMemo can show its hint.
            ShippingMemo(shippingMemo, onClick = onShippingMemoClick)

        }

    }
}

@Composable
@Preview(showBackground = true)
fun ShippingAddressInfoViewPreview(){

    val title = "배송 주소"
    val address = UserAddress("12345", 1, null, "02-0000-0000", null, null, "서울특별시 예시구 예시로 1 예시빌딩,", null, null, " 2층", "홍길동", null, null)

    ShippingAddressInfoView(title, address, null, {}, {})

}

@Composable
@Preview(showBackground = true)
fun ShippingAddressInfoViewEmptyPreview(){
    val title = "배송 주소"
    val address: UserAddress? = null

    // A null address shows the placeholder text and the filled add button.
    ShippingAddressInfoView(title, address, null,{}, {})

}

@Composable
@Preview(showBackground = true)
fun ShippingAddressInfoViewShippingMemoPreview(){

    val title = "반송 주소"
    val address = UserAddress("12345", 1, null, "02-0000-0000", null, null, "서울특별시 예시구 예시로 1 예시빌딩,", null, null, " 2층", "홍길동", null, null)

    val shippingMemo = "문 앞에 놔주세요"

    // With a memo set, its text replaces the hint in the memo button.
    ShippingAddressInfoView(title, address, shippingMemo,{}, {})

}

@Composable
private fun ShippingAddressEmptyView(){
    // Full width and extra vertical padding let the placeholder take up room in the column where
    // the item rows would otherwise be.
    Text(text = stringResource(R.string.shipping_address_empty), modifier = Modifier.fillMaxWidth().padding(top = 28.dp, bottom = 20.dp), style = bodyTextStyle().copy(color = KreamColors.paletteColor3))
}

@Composable
private fun ShippingAddressItem(title: String, value: String, maxLines: Int = 1){

    // The 12dp top padding on every item spaces the rows below the header and from each other.
    Row(modifier = Modifier.padding(top = 12.dp)) {
        // The fixed 66dp label width lines the values up in one column across rows, and longer
        // labels are ellipsized.
        Text(text = title, modifier = Modifier.width(66.dp), overflow = TextOverflow.Ellipsis, maxLines = 1, style = bodyTextStyle().copy(color = KreamColors.paletteColor15))

        // maxLines comes from the caller. With the default of 1, a long value is ellipsized.
        Text(text = value, modifier = Modifier.padding(start = 10.dp).weight(1F), overflow = TextOverflow.Ellipsis, maxLines = maxLines, style = bodyTextStyle().copy(color = KreamColors.paletteColor3))

    }
}

@Composable
private fun ShippingMemo(text: String?, onClick: () -> Unit){

    // Zero content padding hands spacing to the inner row: 12dp before the text and 30dp and 10dp
    // around the icon. The whole 48dp button is the click target.
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(top = 9.dp).height(48.dp), shape = RoundedCornerShape(10.dp), border = BorderStroke(width = 1.dp, color = KreamColors.paletteColor39) ,contentPadding = PaddingValues(0.dp), content = {

        Row(verticalAlignment = Alignment.CenterVertically) {

            // Without a memo a hint is shown in the muted color
            val inputText = text ?: stringResource(R.string.shipping_memo_hint)

            // The style is chosen by null, not by blank, so an empty-string memo shows nothing in
            // the normal color instead of the hint.
            val textStyle = if(text == null){
                bodyTextStyle().copy(color = KreamColors.paletteColor15)
            } else {
                bodyTextStyle().copy(color = KreamColors.paletteColor3)
            }

            // Weight 1F pushes the icon to the right end, and long memos are cut to one line.
            Text(text = inputText, modifier = Modifier.weight(1F).padding(start = 12.dp), overflow = TextOverflow.Ellipsis, maxLines = 1, style = textStyle)

            // A null content description leaves the icon out of accessibility announcements.
            Image(painter = painterResource(R.drawable.ic_shipping_memo), contentDescription = null, modifier = Modifier.padding(start = 30.dp, end = 10.dp))

        }

    })
}
