/*
 * Bundles one ad request. It carries an optional tag URI, inline response, unit params and ad
 * info, plus start position and content duration in milliseconds. The display container, player
 * and progress provider are required.
 */
package com.naver.prismplayer.videoadvertise

import galvezo.FullscreenHost
import galvezo.YouTubePlayerProvider

data class AdRequest @JvmOverloads constructor(
    val adTagUri: String? = null,
    val adResponse: String? = null,
    val adUnitParams: Any? = null,
    val adInfo: AdInfo? = null,
    val initialAdPositionMs: Long = 0,
    val contentDurationMs: Long = 0,
    val adDisplayContainer: AdDisplayContainer,
    val videoAdPlayer: FullscreenHost,
    val contentProgressProvider: YouTubePlayerProvider
)
