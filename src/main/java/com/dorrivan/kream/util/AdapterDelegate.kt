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

/**
 * adapterDelegateViewBinding in the form whose list holds only [I] (two type arguments); its set-up
 * block gets the holder as its receiver and as its parameter.
 */
@JvmName("adapterDelegateViewBindingOf")
inline fun <reified I, V : ViewBinding> adapterDelegateViewBinding(
    noinline inflater: (LayoutInflater, ViewGroup) -> V,
    noinline initializer: AdapterDelegateBuilder<I, V>.(AdapterDelegateBuilder<I, V>) -> Unit
): AdapterDelegate<List<I>> = adapterDelegateViewBinding<I, I, V>(inflater) { initializer(this, this) }
