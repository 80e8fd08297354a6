package com.dorrivan.kream.ui.setting.logininfo

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.ui.product.SizeSelectDialog

/**
 * SizeSelectDialog's arguments for a plain size pick in the form EditLoginInfoViewModel calls:
 * the dialog's type, the selected size and the options by key, under the keys the dialog reads.
 */
fun SizeSelectDialog.Companion.createArgs(
    type: SizeSelectDialog.Type,
    selectedSize: String,
    options: ArrayList<ProductOption>
): Bundle = bundleOf(
    "dialog_type_key" to type,
    "current_option_key" to selectedSize,
    "options_list_key" to ArrayList(options.map { it.key })
)
