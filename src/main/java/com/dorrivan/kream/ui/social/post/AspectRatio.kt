/*
 * Fits a post into a square of maxSize, shrinking only the shorter side while the longer side
 * stays at maxSize.
 */
package com.dorrivan.kream.ui.social.post

enum class AspectRatio(val dimensionRatio: String, private val ratio: Float) {
    OneOnOne("1:1", 1F),
    ThreeOnFour("3:4", 3F / 4),
    FourOnThree("4:3", 4F / 3);

    /**
     * For example, ThreeOnFour with maxSize 400 gives width 300 and height 400.
     */
    fun getWidth(maxSize: Int) = if (ratio < 1) (maxSize * ratio).toInt() else maxSize

    fun getHeight(maxSize: Int) = if (ratio > 1) (maxSize / ratio).toInt() else maxSize

    val value get() = ratio
}
