/*
 * Reports whether a release warning covers an option key: Custom warnings always do, and a null
 * warning never does.
 */
package app.format

import com.dorrivan.kream.models.product.ProductReleaseWarning
import com.dorrivan.kream.models.product.WarningType

fun ProductReleaseWarning?.hasOptionValue(key: String?): Boolean {
    if (this?.warningType == WarningType.Custom) {
        return true
    }
    return this?.productOptions?.any { it.keyOrNull == key } == true
}
