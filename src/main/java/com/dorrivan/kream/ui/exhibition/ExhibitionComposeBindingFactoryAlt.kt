/*
 * Same inflation as the other Compose factory: builds a ComposeViewBinding from the parent's
 * layout parameters without attaching it to the parent.
 */
package com.dorrivan.kream.ui.exhibition

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding

internal object ExhibitionComposeBindingFactoryAlt :
    (LayoutInflater, ViewGroup) -> ComposeViewBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): ComposeViewBinding =
        ComposeViewBinding.inflate(inflater, group, false)
}
