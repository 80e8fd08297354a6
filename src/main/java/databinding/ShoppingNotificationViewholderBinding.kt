package databinding

/** The shopping notification row's binding under the name its row pieces import it by. */
typealias ShoppingNotificationViewholderBinding = com.dorrivan.kream.databinding.ShoppingNotificationViewHolderBinding
