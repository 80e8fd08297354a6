/*
 * Invoking it creates a MyShopItemsSource and copies its values into a new list.
 */
package com.dorrivan.kream.ui.my.shop

internal object ShoppingInfoViewPreview1 : Function0<List<ShoppingInfoItem2.ShoppingInfoShortcutItem?>?> {
    override operator fun invoke(): List<ShoppingInfoItem2.ShoppingInfoShortcutItem?>? {
        return MyShopItemsSource().values.toList()
    }
}
