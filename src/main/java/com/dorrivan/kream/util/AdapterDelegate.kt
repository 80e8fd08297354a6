package com.dorrivan.kream.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

inline fun <reified I : T, T, V : ViewBinding> adapterDelegateViewBinding(
    noinline inflater: (LayoutInflater, ViewGroup) -> V,
    noinline isForViewType: (T, List<T>, Int) -> Boolean = { item, _, _ -> item is I },
    noinline createInflater: (ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.getContext()) },
    noinline initializer: AdapterDelegateBuilder<I, V>.() -> Unit
): AdapterDelegate<List<T>> {
    return AdapterDelegateImpl(inflater, isForViewType, initializer, createInflater);
}
