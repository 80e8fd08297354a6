/*
 * Inflates the bullet-title layout and wraps its root, image and title views in a
 * BulletTitleItemBinding. Each required child is checked in turn, and the method throws as soon as
 * one is missing.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import com.dorrivan.kream.R

import databinding.BulletTitleItemBinding

class BulletTitleItemCreator :
    Function2<LayoutInflater, ViewGroup, BulletTitleItemBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): BulletTitleItemBinding {
        // Passing false keeps the new view out of parent, which only supplies its layout
        // parameters.
        val view = inflater.inflate(R.layout.display_bullet_title_item, parent, false)
        // id of the child looked up last, reported when it is missing
        var id = R.id.image
        val image = ViewBindings.findChildViewById<ImageView>(view, R.id.image)
        if (image != null) {
            id = R.id.title
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
            if (title != null) {
                // The root must be a LinearLayout; any other root type fails this cast with a
                // ClassCastException.
                return BulletTitleItemBinding(view as LinearLayout, image, title)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        @JvmField
        val instance = BulletTitleItemCreator()
    }
}
