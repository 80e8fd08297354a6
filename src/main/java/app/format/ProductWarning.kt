package app.format

import com.dorrivan.kream.models.product.ProductReleaseWarning
import com.dorrivan.kream.models.product.WarningType

/**
 * Custom warnings match any key; a null receiver returns false.
 */
fun ProductReleaseWarning?.hasOptionValue(key: String?): Boolean {
    if (this?.warningTypeAlias == WarningType.Custom) {
        return true
    }
    return this?.productOptionsAlias?.any { it.keyOrNull == key } == true
}
