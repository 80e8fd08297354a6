package com.naver.prismplayer.metadata

import android.app.Application
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Timed metadata as the player keeps it: one item per label, the newest last. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MetadataUpsertTest {

    @Test
    fun oneItemPerLabelNewestLast() {
        val list = mutableListOf<Metadata>()
        list.upsert(Id3Metadata("TIT2", "first"))
        list.upsert(LiveMetadata("live"))
        list.upsert(Id3Metadata("TIT2", "second"))
        val bytes = """{"utc":1700000000123}""".toByteArray()
        val live = LiveMetadata2(bytes)
        list.upsert(live)

        assertEquals(listOf("com.naver.prismplayer.live.metadata", "TIT2", "PRIV"), list.map { it.label })
        assertEquals("second", list[1].data)
        assertSame(live, list.last())
        assertEquals(1700000000123L, live.utc)
        assertArrayEquals(bytes, live.bytes)
        assertArrayEquals(bytes, Metadata.MetadataBytesKt.extractBytes(live))
        // a frame without bytes gives none, and a private frame with unreadable JSON gives utc 0
        assertEquals(null, list[1].bytes)
        assertEquals(0L, LiveMetadata2("not json".toByteArray()).utc)
    }
}
