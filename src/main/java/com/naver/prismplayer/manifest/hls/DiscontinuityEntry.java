/*
 * HLS entry whose tag text is always the fixed discontinuity marker.
 */
package com.naver.prismplayer.manifest.hls;

import org.jetbrains.annotations.NotNull;

public final class DiscontinuityEntry extends HlsEntry {

    @NotNull
    @Override
    public String toTag() {
        return "#EXT-X-DISCONTINUITY";
    }

}
