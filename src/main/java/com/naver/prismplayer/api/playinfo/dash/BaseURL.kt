package com.naver.prismplayer.api.playinfo.dash

/**
 * A DASH BaseURL element (already resolved against its parents).
 */
class BaseURL(val uri: String)
