/*
 * Inflates the binding for a default order row, passing false so the returned view is not yet
 * added to container.
 */
package com.dorrivan.kream.ui.cs.post.order

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.UserProfileBinding

internal object DefaultItemBindingInflater : Function2<LayoutInflater, ViewGroup, UserProfileBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup): UserProfileBinding =
        UserProfileBinding.inflate(inflater, container, false)
}
