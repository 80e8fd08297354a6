/*
 * Handles taps on the filter detail toolbar's menu. Only the remove item is consumed, and it
 * clears the choices under the fragment's filter key through the fragment's view model.
 */
package filterdetail

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.shop.filter.detail.ProductFilterDetailFragment

/** ProductFilterDetailFragment's toolbar menu: remove clears the filter's choices. */
class ProductFilterDetailMenuListener(private val fragment: ProductFilterDetailFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Any other item is reported as unhandled.
        if (item.itemId != R.id.remove) return false
        fragment.viewModel.clearSelections(fragment.filterKey)
        return true
    }
}
