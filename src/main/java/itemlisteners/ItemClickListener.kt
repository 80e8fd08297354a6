package itemlisteners

import android.view.View
import androidx.viewbinding.ViewBinding
import com.dorrivan.kream.ui.shop.filter.FilterItem
import com.dorrivan.kream.ui.shop.filter.detail.ProductFilterDetailFragment
import com.dorrivan.kream.util.AdapterDelegateBuilder
import filterdetail.ProductFilterDetailItem

/** A choice row's tap in ProductFilterDetailFragment: picks the choice, or drops it when it is picked. */
class ItemClickListener(
    private val fragment: ProductFilterDetailFragment,
    private val holder: AdapterDelegateBuilder<ProductFilterDetailItem, out ViewBinding>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val item = holder.item
        fragment.viewModel.selectFilter(
            FilterItem(item.key, item.label, item.value, isMultipleChoiceEnabled = item.isMultipleChoice, choiceKeys = item.choiceKeys)
        )
    }
}
