package com.naver.prismplayer.video

/** How a video view shows the picture: flat, or as a VR view. */
enum class DisplayMode {
    NORMAL,
    VR
}
