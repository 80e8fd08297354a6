package com.dorrivan.kream.ui.trade.sell.complete

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import analytics.AnalyticsLogger
import com.dorrivan.kream.models.app.CenterAddress
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.generic.GenericButtonView
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayItems
import com.dorrivan.kream.util.ProductImageScale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/*
 * The forms the sell completion's screen and state call beside the declared ones, written from their callers: the
 * image, button and rows in the screen's call forms (handed on to the declared views), the logger's and display
 * type's names, and the sample center address of the preview.
 */

fun AnalyticsLogger.logNonFatal(e: Throwable) = logException(e)

val GenericDisplayType.Companion.HeadlineTitleDescriptionAccessory: GenericDisplayType
    get() = GenericDisplayType.HeadlinedTitleDescriptionAccessory

@Composable
fun KreamAsyncImage(url: String?, modifier: Modifier, scaleStyle: ProductImageScale?, @DrawableRes errorResId: Int) =
    KreamAsyncImage(model = url, modifier = modifier, scale = scaleStyle, errorRes = errorResId)

/** A result button (none for a null one); its action goes on only with a type and a value. */
@Composable
fun GenericButtonView(
    modifier: Modifier,
    item: GenericButton?,
    height: Dp,
    cornerRadius: Dp,
    textStyle: TextStyle,
    onButtonAction: (ButtonActionType, String, ImmutableList<ButtonActionParameter>?) -> Unit,
) {
    item?.let {
        GenericButtonView(
            modifier = modifier, button = it, height = height, cornerRadius = cornerRadius, textStyle = textStyle,
            onAction = { type, value, parameters -> if (type != null && value != null) onButtonAction(type, value, parameters) },
        )
    }
}

/** The result's rows; the legacy shipping-address row draws [onAddress] (the center's address). */
@Composable
fun GenericDisplayItems(
    modifier: Modifier,
    displayItems: ImmutableList<DisplayItem?>,
    onAddress: @Composable () -> Unit,
    onButtonAction: (ButtonActionType, String, ImmutableList<ButtonActionParameter>?) -> Unit,
    onImageClick: (List<String>, Int, String?) -> Unit,
) = GenericDisplayItems(
    modifier = modifier,
    items = displayItems.filterNotNull().toImmutableList(),
    legacyShippingAddressContent = { onAddress() },
    onButtonAction = { type, value, parameters -> if (type != null && value != null) onButtonAction(type, value, parameters) },
    onImageClick = onImageClick,
)

/** The preview's sample: the center's address (its own fields are phone, name and address). */
fun CenterAddress(
    header: String, topInfos: List<Any>, addressEmpty: String, address: String, mainAgent: String, buttons: List<Any>,
    addressChangeTitle: String, onClickRequest: List<Any>, errors: List<Any>, addressMode2: String, newAddressText: String,
): CenterAddress = CenterAddress(phone = null, name = mainAgent, address = address)
