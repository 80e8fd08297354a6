/*
 * Inflates the shopping notification row layout and binds its five required child views into a
 * ShoppingNotificationViewholderBinding, or throws a NullPointerException naming the first child
 * that is absent.
 */
package com.dorrivan.kream.ui.notification.shopping

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.RoundedSquareImageView
import androidx.viewbinding.ViewBindings
import databinding.ShoppingNotificationViewholderBinding

object NotificationBindingFactory : (LayoutInflater, ViewGroup) -> ShoppingNotificationViewholderBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ShoppingNotificationViewholderBinding {
        // attachToRoot is false, so the parent only supplies layout parameters and the view is not
        // added to it here.
        val view = inflater.inflate(R.layout.shopping_notification_viewholder, parent, false)
        // Looks up each required child; the id of the first missing one is reported.
        var missingId = R.id.date
        // Lookups are nested, so each id is searched only after the earlier ones are found; if
        // date and icon exist but image does not, missingId ends as R.id.image and the message
        // names image.
        val date = ViewBindings.findChildViewById(view, R.id.date) as TextView?
        if (date != null) {
            missingId = R.id.icon
            val icon = ViewBindings.findChildViewById(view, R.id.icon) as ImageView?
            if (icon != null) {
                missingId = R.id.image
                val image = ViewBindings.findChildViewById(view, R.id.image) as RoundedSquareImageView?
                if (image != null) {
                    missingId = R.id.message
                    val message = ViewBindings.findChildViewById(view, R.id.message) as TextView?
                    if (message != null) {
                        missingId = R.id.title
                        val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                        if (title != null) {
                            // The root is cast to ConstraintLayout, so a layout whose root is
                            // another type fails here with a ClassCastException rather than the
                            // exception below.
                            return ShoppingNotificationViewholderBinding(
                                view as ConstraintLayout,
                                date,
                                icon,
                                image,
                                message,
                                title
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
