package com.naver.exoplayer.upstream

import org.junit.Assert.assertEquals
import org.junit.Test

/** The manifest rule that drops chosen tags from a segment's lines. */
class TagStrippingFilterTest {

    @Test
    fun chosenTagsLeaveSegmentLinesOnlyAndOtherLinesStay() {
        val filter: Transformer<String> = TagStrippingFilter(arrayOf("#EXT-X-A", "#EXT-X-B"))

        assertEquals("#EXTINF:6,\nx.ts", filter.transform("#EXTINF:6,\n#EXT-X-A\n#EXT-X-B\nx.ts"))
        assertEquals("#EXT-X-A\nx.ts", filter.transform("#EXT-X-A\nx.ts"))
        // a tag with no line break after it stays
        assertEquals("#EXTINF:6,\n#EXT-X-A", filter.transform("#EXTINF:6,\n#EXT-X-A"))
    }
}
