/*
 * Builds a TextFrameLayoutBinding through inflateWithParent with attachment off; this is the
 * binding type that DetailTypeBind fills.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.TextFrameLayoutBinding

internal val ReturnTextFrameInflater: (LayoutInflater, ViewGroup) -> TextFrameLayoutBinding = {
    inflater, container ->
    TextFrameLayoutBinding.inflateWithParent(inflater, container, false)
}
