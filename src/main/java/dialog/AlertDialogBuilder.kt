package dialog

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Written from its callers (the payment step's failure dialogs): a chained alert dialog builder over
 * Material's, taking string resources or texts for its title and message.
 */
class AlertDialogBuilder(context: Context) {

    /** In the given theme (0: the context's own; the style search's delete questions). */
    constructor(context: Context, @StyleRes themeResId: Int) :
        this(if (themeResId != 0) ContextThemeWrapper(context, themeResId) else context)

    private val builder = MaterialAlertDialogBuilder(context)

    fun title(@StringRes resId: Int) = apply { builder.setTitle(resId) }

    fun titleText(text: CharSequence?) = apply { builder.setTitle(text) }

    fun message(@StringRes resId: Int) = apply { builder.setMessage(resId) }

    fun messageText(text: CharSequence?) = apply { builder.setMessage(text) }

    fun cancelable(cancelable: Boolean) = apply { builder.setCancelable(cancelable) }

    fun positiveButton(@StringRes resId: Int, onClick: (DialogInterface, Int) -> Unit) =
        apply { builder.setPositiveButton(resId) { dialog, which -> onClick(dialog, which) } }

    fun onCancel(onCancel: (DialogInterface) -> Unit) = apply { builder.setOnCancelListener { onCancel(it) } }

    // The builder's setter forms, as the post write screen calls them inside apply.
    fun setTitle(@StringRes resId: Int) = title(resId)

    fun setMessage(@StringRes resId: Int) = message(resId)

    fun setPositiveButton(@StringRes resId: Int, onClick: (DialogInterface, Int) -> Unit) = positiveButton(resId, onClick)

    fun setNegativeButton(@StringRes resId: Int, onClick: DialogInterface.OnClickListener?) =
        apply { builder.setNegativeButton(resId, onClick) }

    fun show(): AlertDialog = builder.show()
}
