package com.dorrivan.kream.ui.trade.warning

import com.dorrivan.kream.models.common.TextLookup
import com.dorrivan.kream.models.product.ProductReleaseWarning
import com.dorrivan.kream.models.product.ProductReleaseWarningItem
import com.dorrivan.kream.ui.widget.CheckSizeCheckBox

/*
 * The warning sheets' called forms: the release warning's fields under the names the sheets read them by,
 * and the size check's state as a property.
 */

val ProductReleaseWarning.titleAlias: String? get() = title
val ProductReleaseWarning.titleLookupsAlias: List<TextLookup>? get() = titleLookups
val ProductReleaseWarning.descriptionAlias: String? get() = description
val ProductReleaseWarning.itemsAlias: List<ProductReleaseWarningItem>? get() = items
val ProductReleaseWarning.urlAlias: String? get() = url
val ProductReleaseWarningItem.titleAlias: String? get() = title
val ProductReleaseWarningItem.imageUrlAlias: String? get() = imageUrl

/** Whether the size check is ticked. */
val CheckSizeCheckBox.isChecked: Boolean get() = isChecked()
