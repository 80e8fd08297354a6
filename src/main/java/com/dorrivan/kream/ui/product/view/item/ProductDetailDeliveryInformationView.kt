/*
 * Builds the delivery-information section of a product detail screen: a divider, a title, then one
 * row for each delivery method in the list. Each ProductDeliveryMethodItem becomes a
 * DeliveryInformationItemView, with null text fields replaced by empty strings and the description
 * styled through applyLookups. A row with an info URL shows a "more" option, and clicking it opens
 * that URL in InAppWebActivity.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.ProductDeliveryMethodItem
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.caption
import com.dorrivan.kream.ui.widget.compose.applyLookups
import kotlinx.collections.immutable.ImmutableList
import transaction.isBuyType

@Composable
fun ProductDetailDeliveryInformationView(
    components: ImmutableList<ProductDeliveryMethodItem>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider sits outside the padded column, so it is not inset by the 16dp horizontal
        // padding.
        ProductDetailDivider()
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.product_detail_delivery_information_title),
                modifier = Modifier.fillMaxWidth(),
                style = caption.copy(color = KreamColors.paletteColor20)
            )
            // The context is read during composition because the click lambda runs outside it,
            // where LocalContext.current cannot be read.
            val context = LocalContext.current
            components.forEach {
                // The color is chosen separately for each item. Comparing with true sends both a
                // null targetsItem and an empty list to the else branch. For example, a list
                // holding one buy-type target gives paletteColor15.
                val highlightColor = if (it.targetsItem?.any { b -> b.isBuyType } == true) {
                    KreamColors.paletteColor15
                } else {
                    Color.u()
                }
                DeliveryInformationItemView(
                    title = it.titleText ?: "",
                    tag = it.tagText ?: "",
                    headline = it.headlineText ?: "",
                    description = AnnotatedString(
                        it.descriptionItem ?: ""
                    ).applyLookups(
                        lookups = it.descriptionLookupsItem,
                        highlightColor = highlightColor
                    ),
                    shouldShowMore = !it.infoUrlItem.isNullOrEmpty()
                ) {
                    // When infoUrlItem is null, the click does nothing. Otherwise it starts
                    // InAppWebActivity with an intent built from the URL and no options bundle.
                    it.infoUrlItem?.let { it1 ->
                        ContextCompat.startActivity(
                            context,
                            InAppWebActivity.startIntent(context, it1),
                            null
                        )
                    }
                }
            }
        }
    }
}
