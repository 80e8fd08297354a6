package com.naver.prismplayer.videoadvertise

/** Where an ad error came from; a STREAM error is the ad stream's own. */
enum class AdErrorType {
    STREAM
}
