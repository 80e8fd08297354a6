/*
 * Supplies the inflater lambda for the thick separator delegate, building an unattached
 * ComposeViewBinding under the given parent.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding

@Suppress("FunctionName")
fun GenericDisplayAdapter.SectionThickSeparatorItemLayout() = { inflater: LayoutInflater, parent: ViewGroup -> ComposeViewBinding.inflate(inflater, parent, false) }
