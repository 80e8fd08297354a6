package com.dorrivan.kream.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom sheets' base, written from its subclasses (the Hilt_ bases pass the binding's
 * inflate on; the sheets read [binding] or [requireBinding] between onCreateView and
 * onDestroyView).
 */
abstract class BaseBottomSheetDialogFragment<T : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T
) : BottomSheetDialogFragment() {

    /**
     * A sheet of a layout with no view binding (SendToEmailDialog's Hilt base passes its layout's id):
     * the layout as is, its root as the binding's.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(@androidx.annotation.LayoutRes contentLayoutId: Int) : this({ inflater, parent, _ ->
        val root = inflater.inflate(contentLayoutId, parent, false)
        ViewBinding { root } as T
    })

    private var _binding: T? = null

    val binding: T
        get() = checkNotNull(_binding) { "binding is read outside the sheet's view lifetime" }

    fun requireBinding(): T = binding

    // The names DeregisterReviewDialog reads them by: the binding, and closing the sheet
    val vb: T
        get() = binding

    fun C() = dismiss()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = bindingInflater(inflater, container, false)
        _binding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * For a sheet's show listener (KicksLikeListDialog), when the dialog's views exist: opens the
     * sheet fully expanded. Written from that one caller; what it did beyond expanding is not known.
     */
    protected fun onDialogShow(dialog: Dialog) {
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
