package com.dorrivan.kream.ui.saved

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.BindingViewHolder

/** A row delegate in the form the saved size dialog builds it: its binding's inflater, its set-up on the holder. */
inline fun <reified I, V : ViewBinding> adapterDelegateViewBinding(
    noinline viewBinding: (LayoutInflater, ViewGroup) -> V,
    noinline block: BindingViewHolder<I, V>.() -> Unit,
): AdapterDelegate<List<I>> = com.dorrivan.kream.util.adapterDelegateViewBinding<I, I, V>(viewBinding) { block(this) }
