package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.theme.KreamTypography

@Preview
@Composable
fun PreviewTextLineIcon() {
    KreamTheme {
        TextLineIcon(
            text = "보관판매 상품을 창고보관으로 구매하는 거래건만 계산되어 노출됩니다.",
            icon = ImageVector.vectorResource(id = R.drawable.ic_preview_icon),
            textStyle = KreamTypography.textStyle,
            spacing = 6.dp,
            color = KreamColors.paletteColor3
        )
    }
}

/**
 * TextLineIcon composable function.
 * This composable function is used to display text line with icon.
 * The icon is drawn in front of the given line of the text.
 *
 * @param text String
 * @param icon ImageVector
 * @param spacing Dp
 */
@Composable
fun TextLineIcon(
    text: String,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    spacing: Dp = 0.dp,
    line: Int = 0,
    color: Color = Color.Black
) {
    val iconPainter = rememberVectorPainter(image = icon)
    // Plain vars, not state: onTextLayout fills them during layout and drawBehind reads them in
    // the later draw pass, so no recomposition is needed. If the text has fewer lines than line +
    // 1, they stay 0.
    var iconLayoutTop = 0f
    var iconLayoutBottom = 0f
    var iconLayoutLeft = 0f
    val density = LocalDensity.current
    val iconSize = density.run {
        Size(icon.defaultWidth.toPx(), icon.defaultHeight.toPx())
    }
    val spacingPx = density.run { spacing.toPx() }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Reserves icon width plus spacing so the icon, drawn at a negative x outside the Text,
        // lands in this space.
        Spacer(modifier = Modifier.size(icon.defaultWidth + spacing))
        Text(
            text = text,
            modifier = modifier.drawBehind {
                // Place the icon left of the line start, vertically centred on the line
                translate(
                    iconLayoutLeft - iconSize.width - spacingPx,
                    iconLayoutTop + (iconLayoutBottom - iconLayoutTop) / 2f - iconSize.height / 2f
                ) {
                    with(iconPainter) {
                        // The intrinsic size matches iconSize, which the offsets above assume; the
                        // tint recolours the whole icon.
                        draw(size = iconPainter.intrinsicSize, colorFilter = ColorFilter.tint(color))
                    }
                }
            },
            onTextLayout = {
                if (it.lineCount > line) {
                    // E.g. line top 20px, bottom 40px, icon 24px high: centre 30, so the icon's y
                    // offset is 18.
                    iconLayoutTop = it.getLineTop(line)
                    iconLayoutBottom = it.getLineBottom(line)
                    iconLayoutLeft = it.getLineLeft(line)
                }
            },
            style = textStyle,
        )
    }
}

/**
 * The form the coupon screens call: the text's style as [style] or [textStyle], the icon's colour
 * as [iconTint] and its gap as [iconSpacing]. The icon is drawn at its own size ([iconSize] names
 * the size the caller's icon already has).
 */
@Composable
fun TextLineIcon(
    text: String,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    textStyle: TextStyle? = null,
    iconSpacing: Dp = 0.dp,
    iconTint: Color,
    iconSize: Dp = icon.defaultWidth
) = TextLineIcon(
    text = text,
    icon = icon,
    modifier = modifier,
    textStyle = textStyle ?: style ?: KreamTypography.textStyle,
    spacing = iconSpacing,
    color = iconTint
)
