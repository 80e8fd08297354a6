package com.dorrivan.kream.util

import androidx.annotation.StringRes

/** The function form of Int.getString() that the search screens call (`getString(R.string.x)`). */
fun getString(@StringRes resId: Int): String = resId.getString()
