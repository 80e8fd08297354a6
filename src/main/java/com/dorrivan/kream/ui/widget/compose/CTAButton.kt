/*
 * Provides a full-width call-to-action button with fixed palette colors, 10.dp rounded corners and
 * the shared button text style, plus previews of its enabled and disabled states. A second
 * overload takes isEnabled and onAction and forwards them as enabled and onClick to the first, so
 * contentPadding keeps its zero default there.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography

@Composable
fun CTAButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(vertical = 0.dp, horizontal = 0.dp),
    onClick: () -> Unit
) {
    // contentPadding is applied before fillMaxWidth, so it acts as spacing outside the button
    // rather than inside it, and the caller's modifier is chained last. The disabled content color
    // matches the enabled one, so only the container color shows the disabled state.
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(contentPadding)
            .fillMaxWidth()
            .then(modifier),
        enabled = enabled,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = KreamColors.paletteColor3,
            contentColor = KreamColors.paletteColor67,
            disabledContainerColor = KreamColors.paletteColor33,
            disabledContentColor = KreamColors.paletteColor67
        ),
        contentPadding = PaddingValues(vertical = 0.dp, horizontal = 0.dp)
    ) {
        // Button content runs in a row scope, so this align centers the text vertically within
        // that row.
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = text,
            style = KreamTypography.buttonTextStyle,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun CTAButtonEnablePreview(){
    CTAButton(text = "저장하기") {

    }
}

@Preview(showBackground = true)
@Composable
fun CTAButtonDisablePreview(){
    CTAButton(text = "저장하기", enabled = false) {

    }
}

/** The coupon code screen's form (CouponAddScreen): [isEnabled] and [onAction]. */
@Composable
fun CTAButton(
    modifier: Modifier = Modifier,
    text: String,
    isEnabled: Boolean,
    onAction: () -> Unit
) = CTAButton(modifier = modifier, text = text, enabled = isEnabled, onClick = onAction)
