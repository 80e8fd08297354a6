package com.dorrivan.kream.util

/**
 * Pairs each image scale with a path token and a one-letter parameter code.
 */
enum class ProductImageScale(val sizePath: String, val sizeParam: String) {
    Small("t_small", "s"),
    Medium("t_medium", "m"),
    Large("t_large", "l")
}
