package com.dorrivan.kream.util

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R

// The colour and check-box forms ProductFilterDetailFragment and its response observer call.

/** The colour of a colour resource, read through the app's context. */
fun @receiver:ColorRes Int.resolveColor(): Int = ContextCompat.getColor(KreamApp.instance, this)

/** Shows a check box's checked or unchecked mark. */
fun ImageView.setCheckedIcon(checked: Boolean) =
    setImageResource(if (checked) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off)
