/*
 * An object that takes no arguments and whose invoke does nothing.
 */
package com.dorrivan.kream.ui.my.shop

internal object MyHeaderItemViewPreview1 : Function0<Unit> {
    override operator fun invoke() {
    }
}
