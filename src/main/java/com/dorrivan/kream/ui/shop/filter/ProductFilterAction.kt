/*
 * Lists the one-off commands the filter screen reacts to: move the pager to a tab position, show
 * or hide the progress bar, or close the dialog with a Bundle.
 */
package com.dorrivan.kream.ui.shop.filter

import android.os.Bundle

sealed interface ProductFilterAction {
    data class NavigateTab(val position: Int) : ProductFilterAction {
        fun getTabPosition(): Int = position
    }

    data class ShowProgressBar(val visible: Boolean) : ProductFilterAction {
        fun isProgressVisible(): Boolean = visible
    }

    data class DismissDialog(val bundle: Bundle) : ProductFilterAction {
        fun getDialogBundle(): Bundle = bundle
    }
}
