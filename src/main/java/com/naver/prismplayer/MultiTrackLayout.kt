/*
 * Pairs a composing frame with a frame list, both empty by default.
 */
package com.naver.prismplayer

data class MultiTrackLayout(
    val composingFrame: Frame = Frame.empty(),
    val composingLayout: List<Frame> = listOf()
)
