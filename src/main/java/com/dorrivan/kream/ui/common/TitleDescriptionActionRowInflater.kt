/*
 * Inflates the ComposeViewBinding hosting a title, description and action row; false keeps the
 * view detached from the parent.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding

object TitleDescriptionActionRowInflater :
    (LayoutInflater, ViewGroup) -> ComposeViewBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ) = ComposeViewBinding.inflate(layoutInflater, parent, false)
}
