/*
 * Renders one editable quantity row for a product option: a label, a minus icon, a numeric text
 * field and a plus icon. It also provides a shimmer placeholder row with the same layout, and
 * previews of both rows. The live count is local Compose state seeded from the caller. Each
 * accepted change, whether from a button or from typing, is pushed out through onQuantityChange
 * together with the option. Zero is the lower bound, and maxQuantity is the upper bound for the
 * field and the plus button.
 */
package com.dorrivan.kream.ui.trade.inventory.options.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.ui.theme.KreamColor
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.theme.textLargeBold
import com.dorrivan.kream.ui.theme.textLargeRegular
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickNoRipple
import com.dorrivan.kream.util.isPositive
import com.valentinilk.shimmer.shimmer

/**
 * Keeps its own quantity state and only reports changes, so the caller learns the count through
 * the callback rather than by passing it back in. The OptIn covers the Material3 decoration and
 * container helpers used for the field's outline.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InventoryOptionItemView(
    option: ProductOption?,
    initialQuantity: Int,
    maxQuantity: Int,
    onQuantityChange: (ProductOption, Int) -> Unit
) {
    // A null option composes nothing at all, not even an empty row.
    option?.let { opt ->
        Row(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight makes the label take all leftover width, which pushes the three controls
            // to the row's end edge.
            Text(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .weight(1f),
                text = opt.translation,
                style = textLargeRegular().copy(color = KreamColor.Black)
            )
            // remember has no key, so initialQuantity is read only when this row first enters
            // composition.
            var quantity by remember { mutableIntStateOf(initialQuantity) }
            val isMinusEnabled = quantity > 0

            // The guard repeats the enabled check, so a tap can never take the count below zero.
            MinusButton(isEnabled = isMinusEnabled) {
                if (quantity - 1 >= 0) {
                    quantity -= 1
                    onQuantityChange(opt, quantity)
                }
            }

            // The field is editable only when maxQuantity passes isPositive. The plus and minus
            // buttons do not depend on this flag.
            val isTextFieldEnabled = maxQuantity.isPositive()

            val interactionSource = remember { MutableInteractionSource() }

            // The shown value always comes from quantity, so rejected input never appears; with
            // maxQuantity 99, typing "150" leaves the old number showing. The decoration box is
            // always marked enabled, and every colour is the same in every state, so a disabled
            // field looks like an enabled one.
            BasicTextField(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .width(60.dp)
                    .height(38.dp),
                value = quantity.toString(),
                onValueChange = {
                    // At most three digits; non-numeric input resets the quantity to 0
                    if (it.length <= 3) it.toIntOrNull()?.let { inputOption ->
                        if (inputOption > maxQuantity || inputOption < 0) return@BasicTextField
                        // Leading zeros are dropped by the round trip through Int; for example,
                        // "05" is stored as 5 and redisplayed as "5". A minus sign passes
                        // toIntOrNull, so "-5" is caught by the < 0 check above.
                        quantity = inputOption
                        onQuantityChange(opt, quantity)
                    } ?: run {
                        // Clearing the field gives an empty string, which fails toIntOrNull. The
                        // count becomes 0 and the field shows "0" instead of staying blank.
                        quantity = 0
                        onQuantityChange(opt, quantity)
                    }
                },
                enabled = isTextFieldEnabled,
                textStyle = textLargeBold().copy(textAlign = TextAlign.Center),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                decorationBox = { innerTextField ->
                    OutlinedTextFieldDefaults.DecorationBox(
                        value = quantity.toString(),
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        isError = false,
                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 10.dp),
                        container = {
                            OutlinedTextFieldDefaults.ContainerBox(
                                enabled = isTextFieldEnabled,
                                isError = false,
                                interactionSource = interactionSource,
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedTextColor = KreamColor.Black,
                                    unfocusedTextColor = KreamColor.Black,
                                    disabledTextColor = KreamColor.Black,
                                    focusedContainerColor = KreamColor.Background,
                                    unfocusedContainerColor = KreamColor.Background,
                                    disabledContainerColor = KreamColor.Background,
                                    focusedBorderColor = KreamColor.Border,
                                    unfocusedBorderColor = KreamColor.Border,
                                    disabledBorderColor = KreamColor.Border
                                ),
                                shape = RoundedCornerShape(10.dp),
                                focusedBorderThickness = 1.dp,
                                unfocusedBorderThickness = 1.dp
                            )
                        }
                    )
                }
            )

            // Plus is enabled only below maxQuantity. This mirrors the minus rule, where zero is
            // the floor.
            val isPlusEnabled = quantity < maxQuantity

            PlusButton(isEnabled = isPlusEnabled) {
                // The extra cap of 999 matches the three-digit limit on typed input. For example,
                // with maxQuantity 1500 and quantity 999, plus still looks enabled, but a tap
                // changes nothing.
                if (quantity + 1 <= minOf(maxQuantity, 999)) {
                    quantity += 1
                    onQuantityChange(opt, quantity)
                }
            }
        }
    }
}

/**
 * The drawable changes with isEnabled. A disabled icon gets a bare Modifier, so it has no click
 * handler at all rather than a handler that is ignored.
 */
@Composable
fun MinusButton(isEnabled: Boolean, onClick: () -> Unit) {
    val iconId = if (isEnabled) {
        R.drawable.minus_enabled
    } else {
        R.drawable.minus_disabled
    }
    Image(
        painter = painterResource(id = iconId),
        modifier = if (isEnabled) {
            Modifier.clickNoRipple(false, onClick = onClick)
        } else {
            Modifier
        },
        contentDescription = null
    )
}

/**
 * Works exactly like MinusButton, with the plus drawables.
 */
@Composable
fun PlusButton(isEnabled: Boolean, onClick: () -> Unit) {
    val iconId = if (isEnabled) {
        R.drawable.plus_enabled
    } else {
        R.drawable.plus_disabled
    }
    Image(
        painter = painterResource(id = iconId),
        modifier = if (isEnabled) {
            Modifier.clickNoRipple(false, onClick = onClick)
        } else {
            Modifier
        },
        contentDescription = null
    )
}

/**
 * Matches the live row's sizes so the swap does not shift the layout: 26dp circles for the
 * buttons, and a 60 by 38 box with 10dp corners for the field. Unlike the live row, it adds
 * horizontal padding from a dimension resource.
 */
@Composable
fun InventoryOptionItemShimmerView() {
    Row(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.horizontalPadding))
            .padding(top = 16.dp, bottom = 12.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .padding(end = 16.dp)
                .shimmer()
                .background(color = KreamColor.Grey10)
                .width(100.dp)
                .height(19.dp)
        )
        // The weighted spacer takes the space the live row gives to the label, which pushes the
        // grey blocks to the end edge.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        Box(
            modifier = Modifier
                .shimmer()
                .background(color = KreamColor.Grey10, shape = CircleShape)
                .size(26.dp)
        )
        Box(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .shimmer()
                .background(color = KreamColor.Grey10, shape = RoundedCornerShape(10.dp))
                .width(60.dp)
                .height(38.dp)
        )
        Box(
            modifier = Modifier
                .shimmer()
                .background(color = KreamColor.Grey10, shape = CircleShape)
                .size(26.dp)
        )
    }
}

/**
 * With a starting quantity of 0 and a maximum of 99, the preview shows minus disabled, plus
 * enabled and the field editable. The callback does nothing, so taps only change the local count.
 */
@Composable
@Preview(showBackground = true)
fun InventoryOptionItemViewPreview() {
    KreamTheme {
        InventoryOptionItemView(
            option = ProductOption(
                option = "v_1",
                translation = "230",
                skuId = 0,
                available = true
            ),
            0,
            99,
            onQuantityChange = { _, _ -> }
        )
    }
}

/**
 * Shows the placeholder row alone, without the theme wrapper that the live-row preview uses.
 */
@Composable
@Preview(showBackground = true)
fun InventoryOptionItemShimmerViewPreview() {
    InventoryOptionItemShimmerView()
}
