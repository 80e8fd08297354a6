/*
 * Renders a server-described GenericButton in one of three forms chosen by its display type: a
 * tappable icon image, a centered text link, or a filled Material3 button whose text may be
 * followed by a trailing icon. Colors come from the variation whose status matches the button's
 * status, then from the button's own colors, then from theme palette colors. Every tap path ends
 * in dispatchAction, which shows Toast actions itself and hands all other actions to the caller's
 * onAction.
 */
package com.dorrivan.kream.ui.widget.compose.generic

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.models.common.ButtonDisplayType
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.Shape
import com.dorrivan.kream.ui.common.createButton
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.applyLookups
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableNonIndication
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import com.dorrivan.kream.ui.widget.compose.viewUtil.oneDpSize
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.showToast
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Not every parameter applies to every form: height, spacing and cornerRadius are used only by the
 * filled button, paddingStart only by the link, and iconSize by both the lone icon and the
 * trailing icon.
 */
@Composable
fun GenericButtonView(
    modifier: Modifier = Modifier,
    button: GenericButton,
    height: Dp = 30.dp,
    cornerRadius: Dp = 0.dp,
    iconSize: Dp = 14.dp,
    spacing: Dp = 8.dp,
    textStyle: TextStyle = KreamTypography.bodyText(),
    paddingStart: Dp = 0.dp,
    onAction: (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?) -> Unit = { _, _, _ -> }
) {
    if (button.displayType == ButtonDisplayType.Icon) {
        // In icon form the tap dispatches whatever the button's status is, because no status check
        // is made on this path.
        KreamAsyncImage(
            model = button.iconUrl,
            modifier = modifier.size(iconSize).clickableRipple(false) {
                dispatchAction(button, onAction)
            },
            scale = ProductImageScale.Small
        )
    } else {
        // Takes the first variation whose status equals the button's status. For example, with
        // status Active and variations [Inactive, Active], the second one is used. If variations
        // is null or nothing matches, variation is null and only the button's own colors apply.
        val variation = button.variations?.firstOrNull { it.status == button.status }
        // A null title becomes an empty string so the AnnotatedString and its lookups can always
        // be built.
        val title = button.title.orEmpty()
        val annotatedString = AnnotatedString(title).applyLookups(button.lookups)
        // Precedence is the variation's title color, then the button's title color, then
        // paletteColor3 when both are null.
        val textColor =
            (variation?.titleColor ?: button.titleColor)?.parseColor() ?: KreamColors.paletteColor3
        // Like the icon form, the link has no enabled state, so a tap dispatches regardless of
        // status.
        if (button.displayType == ButtonDisplayType.Link) {
            Text(
                text = annotatedString,
                modifier = modifier.padding(start = paddingStart).clickableNonIndication {
                    dispatchAction(button, onAction)
                },
                style = textStyle.copy(
                    color = textColor,
                    textAlign = TextAlign.Center
                )
            )
        } else {
            val buttonColor =
                (variation?.backgroundColor ?: button.backgroundColor)?.parseColor() ?: KreamColors.paletteColor67
            // A border is built only when some border color exists. A null stroke means the Button
            // draws no border.
            val borderStroke =
                (variation?.borderColor ?: button.borderColor)?.let {
                    BorderStroke(1.0f.dp, it.parseColor())
                }
            // Rectangle maps to 0dp and RoundRectangle to 10dp. Any other shape, including null,
            // uses the cornerRadius argument; for example, the preview's 12dp takes effect only
            // there.
            val shape = RoundedCornerShape(
                when (button.shape) {
                    Shape.Rectangle -> 0.dp
                    Shape.RoundRectangle -> 10.dp
                    else -> cornerRadius
                }
            )
            // The disabled colors repeat the enabled ones, so a non-Active button looks the same
            // but ignores clicks. The empty contentPadding leaves the text and icon padding to set
            // the insets.
            Button(
                modifier = modifier
                    .height(height)
                    .oneDpSize(),
                enabled = button.status == ButtonDisplayStatus.Active,
                onClick = {
                    dispatchAction(button, onAction)
                },
                shape = shape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = buttonColor,
                    contentColor = textColor,
                    disabledContainerColor = buttonColor,
                    disabledContentColor = textColor
                ),
                border = borderStroke,
                contentPadding = PaddingValues()
            ) {
                // weight with fill = false lets the text shrink to make room for a trailing icon,
                // ending in an ellipsis on its single line. The end padding is dropped for
                // trailing-icon types because the icon supplies its own end padding.
                Text(
                    text = annotatedString,
                    modifier = Modifier
                        .weight(1.0f, fill = false)
                        .padding(
                            start = spacing,
                            end = if (button.displayType != ButtonDisplayType.TrailingIcon &&
                                button.displayType != ButtonDisplayType.TrailingIconDisabled
                            ) spacing else 0.dp
                        ),
                    style = textStyle.copy(
                        color = textColor
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                if (button.displayType == ButtonDisplayType.TrailingIcon ||
                    button.displayType == ButtonDisplayType.TrailingIconDisabled
                ) {
                    // Fixed 10dp gap between the text and the trailing icon.
                    Spacer(Modifier.width(10.dp))
                    KreamAsyncImage(
                        model = button.iconUrl,
                        modifier = Modifier
                            .padding(end = spacing)
                            .size(iconSize)
                            .clickableRipple(false) {
                                // The icon has its own click handler, so status is checked here
                                // again to match the Button's enabled rule.
                                if (button.status == ButtonDisplayStatus.Active) {
                                    dispatchAction(button, onAction)
                                }
                            },
                        scale = ProductImageScale.Small
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun GenericButtonPreview() {
    GenericButtonView(
        button = createButton(
            "쿠폰받기",
            titleColor = "#FFFFFF",
            null,
            backgroundColor = "222222",
            status = ButtonDisplayStatus.Active
        ),
        cornerRadius = 12.dp,
        onAction = { _, _, _ -> }
    )
}

/**
 * A Toast action is shown only when actionValue is non-null and non-empty; otherwise nothing
 * happens. Every other action type, including a null one, goes to onAction, with the parameters
 * copied into an immutable list or left null.
 */
private fun dispatchAction(
    button: GenericButton,
    onAction: (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?) -> Unit
){
    if(button.actionType==ButtonActionType.Toast){
        //show toast
        button.actionValue?.takeIf {
            it.isNotEmpty()
        }?.let {
            showToast(it)
        }
    }else{
        onAction(button.actionType,button.actionValue,
            button.actionParameters?.toImmutableList())
    }
}
