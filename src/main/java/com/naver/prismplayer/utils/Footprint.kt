/*
 * Records named, timed spans for one session at a time and reports them relative to the earliest
 * start. start() clears earlier spans and opens a span under the title, and stop() closes it.
 * Between the two, begin/beginAt open a mark keyed by name, and end/endAt move it to the finished
 * list with its end time. Any call made before start() or after stop() is dropped. Marks come from
 * a shared pool of at most 50 recycled instances, and snapshot() builds new marks from that pool.
 */
package com.naver.prismplayer.utils

import java.util.LinkedList

/**
 * 이름 붙은 구간의 시작과 끝 시각을 기록한다.
 */
class Footprint(val title: String) {

    companion object Clock {
        /**
         * A single shared instance; Java code reads it through the getter PLAYBACK_START_TIME.
         */
        private val playbackStart = Footprint("Playback start time")

        @JvmStatic
        @get:JvmName("PLAYBACK_START_TIME")
        val instance: Footprint
            get() = playbackStart

        /**
         * Wall-clock milliseconds, used as the default time for every record.
         */
        @JvmStatic
        fun now() = System.currentTimeMillis()
    }

    /**
     * Zero means the session is not running, and record() then ignores all calls.
     */
    private var startTime: Long = 0L
    /**
     * Set on the first record of a session, which start() makes itself, so it holds about the
     * session start time; snapshot() uses it as the start of marks that were never begun.
     */
    private var lastTime: Long = 0L
    /**
     * Spans that were begun but not yet ended, keyed by name; a second begin with the same name
     * replaces the earlier mark.
     */
    private val openSpans = mutableMapOf<String, Mark>()
    /**
     * Finished spans, in the order they were ended.
     */
    private val spans = mutableListOf<Mark>()

    /**
     * 기록된 구간들을 복사하여 가장 이른 시작 시각을 0으로 하는 상대 시각으로 반환한다.
     * 시작 시각이 없는 구간은 앞 구간의 끝 시각부터 시작한 것으로 본다.
     */
    @Synchronized
    fun snapshot(): List<Mark> {
        if (spans.isEmpty()) {
            return emptyList()
        }
        val result = mutableListOf<Mark>()
        // Only marks without a start advance previousTime. Example: with lastTime 100, an
        // unstarted mark ending at 150 gets start 100, and the next unstarted mark gets start 150.
        var previousTime = lastTime

        spans.forEach {
            val item = Mark.obtainRange(it.label, it.startTime, it.endTime)
            if (item.startTime == 0L) {
                item.startTime = previousTime
                previousTime = item.endTime
            }
            result.add(item)
        }
        // The marks are sorted by start time, then shifted so the earliest starts at 0. Starts of
        // 100 and 130 become 0 and 30. result[0] exists because spans was not empty.
        if (result.size > 1) {
            result.sortWith(StartTimeComparator())
        }
        val offsetTime = result[0].startTime
        result.forEach {
            it.startTime -= offsetTime
            it.endTime -= offsetTime
        }
        return result
    }

    @Synchronized
    fun isRunning() = startTime > 0L

    @JvmOverloads
    fun begin(name: String) = beginAt(name)

    @JvmOverloads
    @Synchronized
    fun beginAt(name: String, time: Long = Clock.now()) = record(name, time, false)

    @Synchronized
    fun start() = startInternal()

    private fun startInternal() {
        // Restarting first closes the running title span, though the marks are recycled just
        // below.
        if (startTime > 0L) {
            stopInternal()
        }
        startTime = Clock.now()
        lastTime = 0L
        if (openSpans.isNotEmpty()) {
            openSpans.values.forEach { it.recycle() }
            openSpans.clear()
        }
        if (spans.isNotEmpty()) {
            // The predicate recycles each mark and returns true, so the list ends up empty.
            spans.removeAll {
                it.recycle()
                true
            }
        }
        // The title span covers the whole session until stop() closes it.
        this.record(title, Clock.now(), false)
    }

    @JvmOverloads
    fun end(name: String) = endAt(name)

    @JvmOverloads
    @Synchronized
    fun endAt(name: String, time: Long = Clock.now()) = record(name, time, true)

    private fun record(name: String, time: Long, closing: Boolean) {
        if (startTime == 0L) {
            return
        }
        if (lastTime == 0L) {
            lastTime = Clock.now()
        }
        if (closing.not()) {
            openSpans[name] = Mark.obtainRange(name, time)
        } else {
            // An end with no matching begin is stored with start 0, which snapshot() later fills
            // in.
            val item = openSpans.remove(name)
            if (item != null) {
                item.endTime = time
                spans.add(item)
            } else {
                // 시작 기록이 없는 구간은 이름 앞에 *를 붙인다.
                spans.add(Mark.obtainRange("*$name", 0L, time))
            }
        }
    }

    @Synchronized
    fun stop() = stopInternal()

    private fun stopInternal() {
        if (startTime == 0L) {
            return
        }
        // The title span must be closed before startTime is reset, because record() ignores calls
        // once startTime is 0.
        this.record(title, Clock.now(), true)
        startTime = 0L
    }

    class StartTimeComparator : Comparator<Mark> {
        override fun compare(o1: Mark, o2: Mark): Int {
            return o1.startTime.compareTo(o2.startTime)
        }
    }

    class Mark private constructor(
            var label: String,
            var startTime: Long,
            var endTime: Long
    ) {
        companion object {
            private val pooled = LinkedList<Mark>()
            /**
             * Recycled marks beyond this count are not kept.
             */
            internal const val MAX_POOL_SIZE = 50

            @JvmStatic
            @JvmOverloads
            @Synchronized
            fun obtainRange(name: String, startTime: Long, endTime: Long = 0L): Mark =
                    if (pooled.isEmpty()) {
                        Mark(name, startTime, endTime)
                    } else {
                        // A pooled mark has all three fields overwritten, so none of its old
                        // values remain.
                        pooled.poll()!!.apply {
                            this.label = name
                            this.startTime = startTime
                            this.endTime = endTime
                        }
                    }

            @Synchronized
            private fun recycle(mark: Mark) {
                if (pooled.size < MAX_POOL_SIZE) {
                    pooled.add(mark)
                }
            }
        }

        /**
         * Both ends count, so start 0 and end 0 gives a duration of 1.
         */
        fun getDuration() = endTime - startTime + 1L

        /**
         * After this, obtainRange may hand the same mark out again, so the caller must stop using
         * it.
         */
        fun recycle() = Companion.recycle(this)
    }
}
