/*
 * Treats two photo items as the same thumbnail when equals holds between them.
 */
package com.dorrivan.kream.ui.cs.detail

internal object PhotoItemEqualityComparator : Function2<PhotoItem, PhotoItem, Boolean> {
    override fun invoke(first: PhotoItem, second: PhotoItem): Boolean {
        return first == second
    }
}
