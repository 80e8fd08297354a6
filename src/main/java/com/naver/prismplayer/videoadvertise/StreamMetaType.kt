package com.naver.prismplayer.videoadvertise

/** What a stream's meta describes: the contents, or ads that loaded. */
enum class StreamMetaType {
    CONTENTS,
    SUCCESS_ADS
}
