package sizeselect

import android.content.DialogInterface
import com.dorrivan.kream.ui.product.SizeSelectDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * SizeSelectDialog's show listener: the bottom sheet opens fully expanded, so the size list and
 * the quick buttons below it show at once.
 */
class DialogShowListener(
    private val dialog: SizeSelectDialog,
    private val bottomSheetDialog: BottomSheetDialog
) : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        if (!dialog.isAdded) return
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
