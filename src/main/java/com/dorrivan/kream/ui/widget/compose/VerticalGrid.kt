/*
 * Lays out children in a fixed number of equal-width columns, filling each row left to right with
 * gaps between columns and rows. A remembered MeasurePolicy measures every child at the column
 * width, takes each row's height from its tallest child, then places children row by row.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import kotlin.math.max

/**
 * 세로 그리드를 그린다.
 *
 * 사용 예시:
 * ```kotlin
 * // 3개의 열로 구성된 세로 그리드
 * VerticalGrid(
 *   columns = 3
 * ) {
 *   // ...
 * }
 * ```
 */
@Composable
fun VerticalGrid(
    modifier: Modifier = Modifier,
    columns: Int,
    horizontalSpacing: Dp = 0.dp,
    verticalSpacing: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // The policy is rebuilt only when columns or spacings change.
    val measurePolicy = remember(columns, horizontalSpacing, verticalSpacing) {
        MeasurePolicy { measurables, constraints ->
            val horizontalSpacingInt = horizontalSpacing.roundToPx()

            // With maxWidth 320, 3 columns and 10px spacing, each column is (320 - 20) / 3 = 100;
            // integer division drops any remainder.
            val columnWidth = (constraints.maxWidth - (columns - 1) * horizontalSpacingInt) / columns
            val itemConstraints = constraints.copy(
                minWidth = columnWidth,
                maxWidth = columnWidth
            )

            val placeables = measurables.map { measurable ->
                measurable.measure(
                    constraints = itemConstraints
                )
            }

            // Rows round up: 7 items in 3 columns give 3 rows.
            val rows = ceil(placeables.size.toDouble() / columns).toInt()

            val verticalSpacingInt = verticalSpacing.roundToPx()

            // Gaps fall only between rows, and max keeps this at 0 when there are no children.
            val calculatedHeight = max(rows - 1, 0) * verticalSpacingInt

            val rowHeights = IntArray(rows)

            // The tallest item of each row (index / columns) is kept, and the row heights are
            // summed as the content height.
            placeables.forEachIndexed { index, placeable ->
                rowHeights[index / columns] = max(rowHeights[index / columns], placeable.height)
            }

            // The total is capped at the incoming maxHeight.
            val height = (rowHeights.sum() + calculatedHeight)
                .coerceAtMost(constraints.maxHeight)

            layout(
                width = constraints.maxWidth,
                height = height
            ) {
                var y = 0
                var rowHeight = 0

                // The value named row holds index % columns, the child's column position.
                placeables.forEachIndexed { index, placeable ->
                    val row = index % columns

                    placeable.place(
                        x = row * columnWidth + row * horizontalSpacingInt,
                        y = y + (index / columns) * verticalSpacingInt
                    )

                    rowHeight = max(
                        a = rowHeight,
                        b = placeable.height
                    )

                    // After the last column, y grows by that row's tallest child; vertical gaps
                    // are added separately from index / columns.
                    if (row == columns - 1) {
                        y += rowHeight
                        rowHeight = 0
                    }
                }
            }
        }
    }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
