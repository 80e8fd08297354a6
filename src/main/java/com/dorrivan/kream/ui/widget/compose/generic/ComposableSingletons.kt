/*
 * Keeps composable lambdas as fields of nested objects, so each one is built once when its object
 * is first initialised and the same instance is returned on every later read.
 * GenericDisplayItemsKt holds six lambdas over three legacy display item types, and each has an
 * empty body that composes nothing. GenericDisplayItemsShimmerViewKt holds one no-argument lambda
 * that draws a fixed loading skeleton: a full-width column of grey shimmering blocks laid out as
 * three titled sections of label/value rows, split by dividers. None of the lambdas reads state or
 * uses its input, so the skeleton's shape comes only from hard-coded dp sizes and one dimension
 * resource.
 */
package com.dorrivan.kream.ui.widget.compose.generic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.R
import com.valentinilk.shimmer.shimmer

/**
 * Being internal, these singletons are visible only inside this module, and the nested objects are
 * initialised separately, each on its own first access.
 */
internal object ComposableSingletons {
    /**
     * Every lambda here takes one display item and returns Unit without using it.
     */
    object GenericDisplayItemsKt {
        /**
         * Invoking this with any LegacyDiscount, including the same one twice, emits no UI and has
         * no side effects.
         */
        val lambda1: @Composable (DisplayItem.LegacyDiscount) -> Unit = { }
        val lambda2: @Composable (DisplayItem.LegacyPaymentMethod) -> Unit = { }
        val lambda3: @Composable (DisplayItem.LegacyShippingAddress) -> Unit = { }
        /**
         * lambda4 to lambda6 repeat the parameter types of lambda1 to lambda3 but come from
         * separate lambda literals, so they are distinct instances: lambda1 === lambda4 is false
         * even though both do nothing.
         */
        val lambda4: @Composable (DisplayItem.LegacyDiscount) -> Unit = { }
        val lambda5: @Composable (DisplayItem.LegacyPaymentMethod) -> Unit = { }
        val lambda6: @Composable (DisplayItem.LegacyShippingAddress) -> Unit = { }
    }
    /**
     * The skeleton's height is fixed: 3 titles at 50dp, 12 rows at 24dp, 4 dividers at 12dp and a
     * 28dp tail add up to 150 + 288 + 48 + 28 = 514dp.
     */
    object GenericDisplayItemsShimmerViewKt {
        // Shimmering placeholder: section titles, label/value rows and dividers.
        val lambda1: @Composable () -> Unit = {
            Column(Modifier
                .fillMaxWidth()
                .background(KreamColors.paletteColor99)) {
                // Padding comes before width and height, so the grey block is exactly 130x15dp and
                // the padding is a transparent margin around it, making the slot 15 + 2 × 17.5 =
                // 50dp tall. The title uses fixed 16dp sides while the rows use
                // R.dimen.horizontalPadding, so titles and rows line up only when that resource is
                // 16dp. shimmer() comes before background, so the grey fill is part of the content
                // the shimmer modifier wraps.
                Text(
                    text = "",
                    modifier = Modifier
                        .padding(start = 16.dp, top = 17.5.dp, end = 16.dp, bottom = 17.5.dp)
                        .width(130.dp)
                        .height(15.dp)
                        .shimmer()
                        .background(KreamColors.paletteColor56)
                )
                // Each label/value row is a 16dp block plus 4dp of padding above and below, 24dp
                // in all, and stretches to the column's full width.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.horizontalPadding),
                            vertical = 4.dp
                        )
                ) {
                    // The label's size is set by its width and height modifiers, so the grey area
                    // does not depend on any text measurement.
                    Text(
                        "",
                        modifier = Modifier
                            .width(80.dp)
                            .height(16.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor56)
                    )
                    // The weighted spacer takes whatever width the two fixed blocks leave and
                    // pushes the value to the right edge; with an inner row width of 328dp it gets
                    // 328 − 80 − (10 + 80) = 158dp.
                    Spacer(Modifier.weight(1f))
                    // The 10dp start padding keeps a gap from the label even when the row is too
                    // narrow for the spacer to get any width, because weighted children share only
                    // the space left after unweighted ones are measured.
                    Text(
                        "",
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .width(80.dp)
                            .height(16.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor56)
                    )
                }
                // The divider takes 1 + 2 × 5.5 = 12dp of height, and because padding precedes
                // shimmer the effect covers only the line's inset area, not the margins.
                Divider(
                    Modifier
                        .padding(horizontal = dimensionResource(R.dimen.horizontalPadding), vertical = 5.5.dp)
                        .shimmer(),
                    thickness = 1.dp,
                    color = KreamColors.paletteColor57
                )
                // This row and the three below it use labels of 50, 50, 80 and 50dp against values
                // of 80, 40, 100 and 120dp; every other size matches the row above.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.horizontalPadding),
                            vertical = 4.dp
                        )
                ) {
                    Text(
                        "",
                        modifier = Modifier
                            .width(50.dp)
                            .height(16.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor56)
                    )
                    Spacer(Modifier.weight(1f))
                    Text(
                        "",
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .width(80.dp)
                            .height(16.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor56)
                    )
                }
                // The value is only 40dp here, the shortest in the skeleton, so the spacer takes
                // more width in this row than in any of its neighbours.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.horizontalPadding),
                            vertical = 4.dp
                        )
                ) {
                    Text(
                        "",
                        modifier = Modifier
                            .width(50.dp)
                            .height(16.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor56)
                    )
                    Spacer(Modifier.weight(1f))
                    Text(
                        "",
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .width(40.dp)
                            .height(16.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor56)
                    )
                }
                // The label widens to 80dp here while the same spacer-and-padding pattern keeps
                // the value flush right.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.horizontalPadding),
                            vertical = 4.dp
                        )
                ) {
                    Text(
                        "",
                        modifier = Modifier
                            .width(80.dp)
                            .height(16.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor56)
                    )
                    Spacer(Modifier.weight(1f))
                    Text(
                        "",
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .width(100.dp)
                            .height(16.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor56)
                    )
                }
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.horizontalPadding),
                            vertical = 4.dp
                        )
                ) {
                    Text(
                        "",
                        modifier = Modifier
                            .width(50.dp)
                            .height(16.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor56)
                    )
                    Spacer(Modifier.weight(1f))
                    Text(
                        "",
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .width(120.dp)
                            .height(16.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor56)
                    )
                }
                // This divider closes the first group of rows; it has the same 12dp geometry and
                // colour as the one above.
                Divider(
                    Modifier
                        .padding(horizontal = dimensionResource(R.dimen.horizontalPadding), vertical = 5.5.dp)
                        .shimmer(),
                    thickness = 1.dp,
                    color = KreamColors.paletteColor57
                )
                // The next two rows use 70dp labels, wider than the 50dp ones above, paired with
                // 170dp and 120dp values.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.horizontalPadding),
                            vertical = 4.dp
                        )
                ) {
                    Text(
                        "",
                        modifier = Modifier
                            .width(70.dp)
                            .height(16.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor56)
                    )
                    Spacer(Modifier.weight(1f))
                    // At 170dp this is the widest fixed block, so on a narrow screen this row's
                    // spacer reaches zero first: with a 250dp inner width, 250 − 70 − (10 + 170) =
                    // 0.
                    Text(
                        "",
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .width(170.dp)
                            .height(16.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor56)
                    )
                }
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.horizontalPadding),
                            vertical = 4.dp
                        )
                ) {
                    Text(
                        "",
                        modifier = Modifier
                            .width(70.dp)
                            .height(16.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor56)
                    )
                    Spacer(Modifier.weight(1f))
                    Text(
                        "",
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .width(120.dp)
                            .height(16.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor56)
                    )
                }
                // This divider ends the first titled section; the next title starts immediately
                // below it because the column adds no spacing of its own.
                Divider(
                    Modifier
                        .padding(horizontal = dimensionResource(R.dimen.horizontalPadding), vertical = 5.5.dp)
                        .shimmer(),
                    thickness = 1.dp,
                    color = KreamColors.paletteColor57
                )
                // The second section title repeats the first title's 130x15dp block and its 50dp
                // slot.
                Text(
                    text = "",
                    modifier = Modifier
                        .padding(start = 16.dp, top = 17.5.dp, end = 16.dp, bottom = 17.5.dp)
                        .width(130.dp)
                        .height(15.dp)
                        .shimmer()
                        .background(KreamColors.paletteColor56)
                )
                // From here on the value blocks use 26dp of start padding instead of 10dp, so the
                // minimum label-to-value gap grows to 26dp.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.horizontalPadding),
                            vertical = 4.dp
                        )
                ) {
                    Text(
                        "",
                        modifier = Modifier
                            .width(50.dp)
                            .height(16.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor56)
                    )
                    Spacer(Modifier.weight(1f))
                    // With the spacer in place, this value still sits at the right edge; the 26dp
                    // only matters once the spacer has shrunk to zero.
                    Text(
                        "",
                        modifier = Modifier
                            .padding(start = 26.dp)
                            .width(60.dp)
                            .height(16.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor56)
                    )
                }
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.horizontalPadding),
                            vertical = 4.dp
                        )
                ) {
                    Text(
                        "",
                        modifier = Modifier
                            .width(50.dp)
                            .height(16.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor56)
                    )
                    Spacer(Modifier.weight(1f))
                    Text(
                        "",
                        modifier = Modifier
                            .padding(start = 26.dp)
                            .width(120.dp)
                            .height(16.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor56)
                    )
                }
                // This divider ends the second section and matches the earlier ones, adding
                // another 12dp.
                Divider(
                    Modifier
                        .padding(horizontal = dimensionResource(R.dimen.horizontalPadding), vertical = 5.5.dp)
                        .shimmer(),
                    thickness = 1.dp,
                    color = KreamColors.paletteColor57
                )
                // The third title again uses 130x15dp with a 50dp slot, and it is followed by rows
                // laid out differently from the ones above.
                Text(
                    text = "",
                    modifier = Modifier
                        .padding(start = 16.dp, top = 17.5.dp, end = 16.dp, bottom = 17.5.dp)
                        .width(130.dp)
                        .height(15.dp)
                        .shimmer()
                        .background(KreamColors.paletteColor56)
                )
                // This row has no spacer, so the value starts right after the label: the value's
                // grey block begins 50 + 26 = 76dp from the row's inner start edge rather than at
                // the right edge.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.horizontalPadding),
                            vertical = 4.dp
                        )
                ) {
                    Text(
                        "",
                        modifier = Modifier
                            .width(50.dp)
                            .height(16.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor56)
                    )
                    // Without a weighted sibling, this 60dp block keeps its fixed width, and the
                    // rest of the row to its right stays empty background.
                    Text(
                        "",
                        modifier = Modifier
                            .padding(start = 26.dp)
                            .width(60.dp)
                            .height(16.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor56)
                    )
                }
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.horizontalPadding),
                            vertical = 4.dp
                        )
                ) {
                    Text(
                        "",
                        modifier = Modifier
                            .width(50.dp)
                            .height(16.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor56)
                    )
                    // The longer 120dp value still starts at the same 76dp offset, so the left
                    // edges of the values in this section line up in a column.
                    Text(
                        "",
                        modifier = Modifier
                            .padding(start = 26.dp)
                            .width(120.dp)
                            .height(16.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor56)
                    )
                }
                // The last row replaces the fixed value width with a weight, so this bar stretches
                // to fill the row.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.horizontalPadding),
                            vertical = 4.dp
                        )
                ) {
                    Text(
                        "",
                        modifier = Modifier
                            .width(50.dp)
                            .height(16.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor56)
                    )
                    // The weight gives this Text all width left after the 50dp label, and the 26dp
                    // padding is taken from inside that slot; with a 328dp inner width the slot is
                    // 278dp and the grey bar is 252dp.
                    Text(
                        "",
                        modifier = Modifier
                            .padding(start = 26.dp)
                            .weight(1f)
                            .height(16.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor56)
                    )
                }
                // The 28dp spacer adds empty space under the last row, inside the column's
                // background colour, and completes the 514dp total.
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(28.dp)
                )
            }
        }
    }
}
