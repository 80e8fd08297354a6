package com.naver.prismplayer.multiview

import com.naver.prismplayer.PlayerBuilder
import com.naver.prismplayer.player.PrismPlayer

fun PlayerBuilder.observeFrameMetadata(observer: (String) -> Unit) {
    player?.let {
        addEventListener(MultiViewFrameMetadataObserver(it, observer))
    }
}

internal fun PrismPlayer.setFrameMetadataListener(listener: MultiviewListener?) {
    sendAction("MULTIVIEW_FRAME_METADATA", listener)
}
