package com.naver.prismplayer.video

/**
 * The video view that renders through a filter. Written from its callers (ExtensionsKt's
 * createDvaVideoFilter, PlayerUtils), which use only its [FilterConfig] type.
 */
interface VideoFilterView {

    /**
     * A filter for the view; the DVA filter class, found by name at run time, is one.
     */
    interface FilterConfig
}
