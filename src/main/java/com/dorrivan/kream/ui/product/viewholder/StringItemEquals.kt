/*
 * Compares two strings by value for the nested image list's diff callback.
 */
package com.dorrivan.kream.ui.product.viewholder

object StringItemEquals : (String, String) -> Boolean
{
    override fun invoke(oldItem: String, newItem: String) = oldItem == newItem
}
