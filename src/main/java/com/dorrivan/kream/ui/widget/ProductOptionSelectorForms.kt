package com.dorrivan.kream.ui.widget

import com.dorrivan.kream.models.cs.Options

// The option sheet (ProductOptionSelectorDialog) reads a form option's members by these names
// (each is the member it names).

val Options.titleAlias: String? get() = title
val Options.keyAlias: String? get() = key
val Options.reasonAlias: String? get() = reason
