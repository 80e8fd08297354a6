package com.dorrivan.kream.databinding

/** The Today feed's card row binding (a list) under the name TodayFragment casts it to. */
typealias RecyclerBinding = app.ui.binding.RecyclerBinding
