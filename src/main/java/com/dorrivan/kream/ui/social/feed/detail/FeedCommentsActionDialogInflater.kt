/*
 * Wraps the generated DividedRowsBinding inflate call, passing the inflater, optional parent and
 * attach flag through unchanged.
 */
package com.dorrivan.kream.ui.social.feed.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DividedRowsBinding

object FeedCommentsActionDialogInflater {
    fun inflate(inflater: LayoutInflater, group: ViewGroup?,
                attachToParent: Boolean): DividedRowsBinding {
        return DividedRowsBinding.inflate(inflater, group, attachToParent)
    }
}
