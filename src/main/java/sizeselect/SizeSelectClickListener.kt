package sizeselect

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dorrivan.kream.ui.product.SizeSelectDialog

/**
 * The clicks of SizeSelectDialog's close button (0) and quick buttons. Written from the dialog,
 * which gives each button its number, and from the result listeners of its hosts (ui/product's
 * ProductDetailFragment): the brand purchase (1), bid (4) and ask (6) buttons send the chosen size
 * under "SelectSizeKey", quick buy (2) under "SelectImmediateDeliverySizeKey", the 95 inventory
 * (3) under "SelectInventory95SizeKey", and the inventory sell button (5) the product id under
 * "RequestInventorySellKey".
 */
class SizeSelectClickListener(
    private val dialog: SizeSelectDialog,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            1, 4, 6 -> dialog.sendResult(dialog.currentOption, "SelectSizeKey")
            2 -> dialog.sendResult(dialog.currentOption, "SelectImmediateDeliverySizeKey")
            3 -> dialog.sendResult(dialog.currentOption, "SelectInventory95SizeKey")
            5 -> {
                dialog.setFragmentResult(
                    "RequestInventorySellKey",
                    bundleOf("productId" to dialog.product?.productId)
                )
                dialog.dismiss()
            }
            else -> dialog.dismiss()
        }
    }
}
