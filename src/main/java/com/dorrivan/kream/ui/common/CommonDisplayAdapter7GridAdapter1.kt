/*
 * Treats two CollectionImageItem values as the same exactly when equals returns true.
 */
package com.dorrivan.kream.ui.common

val CommonDisplayAdapter7GridAdapter1:(CollectionImageItem,CollectionImageItem)->Boolean = {oldItem,newItem->
    oldItem == newItem
}
