/*
 * HLS entry whose tag text is always the fixed placement-opportunity marker line.
 */
package com.naver.prismplayer.manifest.hls;

import org.jetbrains.annotations.NotNull;

public final class PlacementOpportunityEntry extends HlsEntry {

    @NotNull
    @Override
    public String toTag() {
        return "#EXT-X-PLACEMENT-OPPORTUNITY";
    }
}
