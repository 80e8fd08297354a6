/*
 * Wraps a Bundle as the only navigation direction to the size-select dialog, exposing it both as a
 * field and through a getter.
 */
package com.dorrivan.kream.ui.product.salesinfo

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred

sealed interface SizeSelectDialogDirections {
    @StabilityInferred(parameters = 0)
    data class ShowSizeSelectDialog(@JvmField val bundle: Bundle) : SizeSelectDialogDirections {
        fun getBundleValue() = bundle
    }
}
