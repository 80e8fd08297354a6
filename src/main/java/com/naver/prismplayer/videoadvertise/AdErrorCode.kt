package com.naver.prismplayer.videoadvertise

/** The numeric code of an ad error, as the ad SDK reports it. */
class AdErrorCode(val errorCode: Int)
