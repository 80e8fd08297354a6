/*
 * Draws the placeholder inside the bid price field as one row, building its layout node by hand
 * through the composer. The row holds a single child. It shows a shimmering box when the Instant
 * tab has no product, the product is loading or the shared text is empty. Otherwise it shows the
 * bid_price_placeholder string in placeholderTextStyle. Each start call is paired with a matching
 * end call in reverse order, so the nesting must stay intact or groups will not line up on
 * recomposition.
 */
package com.dorrivan.kream.ui.trade.buy

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.theme.ThemeColors
import com.dorrivan.kream.ui.theme.placeholderTextStyle
import com.valentinilk.shimmer.ShimmerModifierKt
import kotlin.Unit

internal class BidPriceTextFieldPlaceholderContent(
    private val tabType: BuyProductTabType,
    private val product: Product?,
    private val textFieldValue: MutableState<TextFieldValue>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb != 2 || !composer.skipping) {
            // The bare Modifier.Companion is the base for both the row modifier and each child's
            // modifier, so children do not inherit the row's modifier.
            val baseModifier = Modifier.Companion
            val rowModifier = SizeKt.h(baseModifier, 0.0f, 1, null)
            val horizontalArrangement = Arrangement.INSTANCE.h()

            // Row layout node
            composer.startReplaceableGroup(693286680)
            // The measure policy is built from the arrangement and alignment above and is then
            // written onto the row node through the updater.
            val measurePolicy =
                RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.w(), composer, 6)
            composer.startReplaceableGroup(-1323940314)
            // The composite key hash and the current composition locals are captured before the
            // node opens, so they can be written onto it.
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val nodeCompanion = ComposeUiNode.Companion
            val factory = nodeCompanion.getConstructor()
            val materializer = LayoutKt.modifierMaterializerOf(rowModifier)
            // Emitting a layout node needs an Applier; without one, invalidApplier is called.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is created from the ComposeUiNode constructor; on
            // recomposition the existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater.b(composer)
            Updater.j(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy())
            Updater.j(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals())
            val setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash()
            // The key hash is written only when the node is being inserted or the remembered hash
            // differs, so an unchanged hash causes no node update.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // The row's modifier is materialized onto this node before any child is emitted.
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // Example: on the Instant tab with a loaded product but empty text, the isEmpty check
            // is true and the shimmer shows. On the Bid tab the hint text shows whatever the
            // product state is.
            if (tabType == BuyProductTabType.Instant &&
                (
                        product == null ||
                                product.isLoading ||
                                readTextFieldValue(textFieldValue).text.isEmpty()
                        )
            ) {
                // Shimmer box while the instant price is not available
                composer.startReplaceableGroup(-148517038)
                // The shimmer box gets 24.dp, 90.dp and ThemeColors.shimmerBackground through the
                // wrapped modifier calls around the shimmer modifier.
                BoxKt.Box(
                    SizeKt.B(
                        SizeKt.i(
                            BackgroundKt.d(
                                ShimmerModifierKt.b(baseModifier, null, 1, null),
                                ThemeColors.shimmerBackground,
                                null,
                                2,
                                null
                            ),
                            24.dp
                        ),
                        90.dp
                    ),
                    composer,
                    0
                )
                composer.endReplaceableGroup()
            } else {
                // This branch has a group key distinct from the shimmer branch, so switching
                // branches replaces the child instead of matching it against the other branch's
                // slots.
                composer.startReplaceableGroup(-148516649)
                val paddingModifier = PaddingKt.o(baseModifier, 0.0f, 0.0f, 2.dp, 0.0f, 11, null)
                // The hint text comes from the bid_price_placeholder string resource, styled by
                // placeholderTextStyle, with paddingModifier applied.
                TextKt.c(
                    StringResources_androidKt.stringResource(R.string.bid_price_placeholder, composer, 0),
                    paddingModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    placeholderTextStyle(composer, 0),
                    composer,
                    48,
                    0,
                    65532
                )
                composer.endReplaceableGroup()
            }
            // The closing calls unwind in reverse order of opening: first the group around the
            // branch, then the row node, then the two outer groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
