package com.dorrivan.kream.util

import android.view.LayoutInflater
import android.view.ViewGroup

// The inflater factory BindingDelegate's callers pass as its last argument: the same default
// adapterDelegateViewBinding uses for createInflater (the parent's context).
val AdapterDelegateViewBindingInflater: (ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.context) }
