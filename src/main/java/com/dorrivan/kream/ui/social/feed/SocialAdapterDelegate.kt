/*
 * Builds a social feed adapter delegate by passing a binding factory, item matcher, holder setup
 * block and inflater factory to FeedItemAdapter.
 */
package com.dorrivan.kream.ui.social.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dorrivan.kream.util.AdapterDelegate

inline fun <reified I : T, T, V : ViewBinding> adapterDelegateSocialItemViewBinding(
    noinline viewCreator: (LayoutInflater, ViewGroup) -> V,
    // By default an item is handled when it is an instance of I
    noinline matchesItem: (T, List<T>, Int) -> Boolean = { item, _, _ -> item is I },

    noinline inflater: (ViewGroup) -> LayoutInflater = {
        LayoutInflater.from(it.context)
    },

    noinline holderInit:
        SocialViewHolder<I, V>.() -> Unit
): AdapterDelegate<List<T>> =
    FeedItemAdapter(viewCreator, matchesItem, holderInit, inflater)
