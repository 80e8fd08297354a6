package common

import android.view.View
import androidx.fragment.app.DialogFragment

/** Closes the dialog its close button belongs to (the size dialog's). */
class CloseClickListener(private val dialog: DialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}
