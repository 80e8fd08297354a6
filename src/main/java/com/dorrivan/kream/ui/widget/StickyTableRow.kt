package com.dorrivan.kream.ui.widget

import androidx.compose.runtime.z0_2
import nt.c_2

/**
 * Equality and hashing follow the single wrapped c_2<String> item.
 */
@z0_2
data class StickyTableRow(val item: c_2<String>)
