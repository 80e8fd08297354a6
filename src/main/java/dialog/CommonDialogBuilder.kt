package dialog

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Written from its caller (the stored inventory's shipment entry: the courier confirmation): Material's alert dialog
 * builder, whose setTitle, setMessage, setPositiveButton, setNegativeButton and show the caller uses as they are.
 */
class CommonDialogBuilder(context: Context) : MaterialAlertDialogBuilder(context)
