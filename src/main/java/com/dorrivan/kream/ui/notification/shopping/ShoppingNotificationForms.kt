package com.dorrivan.kream.ui.notification.shopping

import androidx.lifecycle.ViewModelProvider
import com.dorrivan.kream.databinding.NotificationEditDialogBinding
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.notification.NotificationReadHeaderDecoration
import com.dorrivan.kream.ui.widget.RoundedSquareImageView
import com.dorrivan.kream.util.load
import items.ShoppingNotificationItem

// The shopping notification page's pieces under the names and forms it and its row pieces call them
// by (written from their calls).

/** The edit sheet's delete row. */
val NotificationEditDialogBinding.deleteButton get() = messageText

/** While the delete runs, the sheet stays open (back and outside taps do not close it). */
fun ShoppingNotificationEditDialog.setLoading(loading: Boolean) {
    isCancelable = !loading
}

/** The product's background colour as its image shows it. */
fun Product.backgroundColor(): String = backgroundColor

/** The product's images, as the row reads them. */
class ProductImageInfo(val urls: List<String>)

val Product.imageInfo: ProductImageInfo get() = ProductImageInfo(imageUrls)

fun RoundedSquareImageView.loadImage(url: String?, placeholder: Int) = load(url, drawableRes = placeholder)

/** The page's read line: its rows against the cursor time of its last first page. */
class HeaderDecoration(fragment: ShoppingNotificationFragment) : NotificationReadHeaderDecoration(
    lastRead = { ViewModelProvider(fragment)[ShoppingNotificationViewModel::class.java].getLastUpdated() },
    dateOf = { (it as? ShoppingNotificationItem.Notification)?.createdAt },
)
