/*
 * Inflates a SquareImageBinding3 for a parent without attaching it, as RecyclerView view holders
 * need; one shared instance serves all calls.
 */
package com.dorrivan.kream.ui.social.post.write

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.SquareImageBinding3

class SquareImageBindingFactory : Function2<LayoutInflater, ViewGroup, SquareImageBinding3> {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): SquareImageBinding3 {
        return SquareImageBinding3.inflate(inflater, root, false)
    }

    companion object {
        val instance = SquareImageBindingFactory()
    }
}
