/*
 * Callback that reloads the model for any id; the id itself is ignored.
 */
package com.dorrivan.kream.ui.saved

private class ReloadOnIndex(private val model: SavedFragmentViewModel) : (Int) -> Unit {
    override fun invoke(id: Int) {
        model.reload()
    }
}
