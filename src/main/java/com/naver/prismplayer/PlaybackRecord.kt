/*
 * Keeps a process-wide, capped history of player events in one shared list and publishes each new
 * record to a subject. Records hold their player weakly, so the history does not keep a player
 * alive. filterRecords matches against that weak reference. Subclasses only add payload fields.
 */
package com.naver.prismplayer

import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PrismPlayer
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.LinkedList
import kotlin.jvm.JvmStatic
import io.reactivex.Observable

internal sealed class PlaybackRecord(player: PrismPlayer) {
    companion object {
        private const val TAG = "PlaybackRecord"
        private const val MAX_RECORDS_CAPACITY = 50
        private val lock = Any()
        /**
         * A PublishSubject gives subscribers only records added after they subscribe;
         * filterRecords covers earlier ones. onNext runs inside the lock, so subscribers are
         * called while it is held.
         */
        private val subject = PublishSubject.create<PlaybackRecord>()
        private val records = LinkedList<PlaybackRecord>()

        fun observeRecords(): Observable<PlaybackRecord> = subject

        fun addRecord(record: PlaybackRecord) {
            synchronized(lock) {
                // Trimming happens before the add and only when size exceeds 50. At size 51, one
                // record is removed and the new one added, so the list settles at 51.
                while (MAX_RECORDS_CAPACITY < records.size) {
                    val removed = records.removeFirst()
                    Logger.info(TAG, "record removed: $removed")
                }
                records.add(record)
                Logger.info(TAG, "record added: $record")
                subject.onNext(record)
            }
        }

        @JvmStatic
        fun filterRecords(player: PrismPlayer): List<PlaybackRecord> = synchronized(lock) {
            // Once a player has been collected, get() returns null, and its records match no live
            // player.
            records.filter { it.playerRef.get() == player }
        }

    }

    val playerRef = WeakReference(player)

    /**
     * Wall-clock milliseconds taken when the record is constructed, not when addToHistory is
     * called.
     */
    val createdAt = System.currentTimeMillis()

    fun addToHistory() {
        addRecord(this)
    }

    override fun toString(): String {
        return javaClass.simpleName + " player=${playerRef.get()}"
    }

    class PlayerCreatedRecord(player: PrismPlayer) : PlaybackRecord(player)
    class PlayerReleasedRecord(player: PrismPlayer) : PlaybackRecord(player)
    class SourceRecord(player: PrismPlayer, val source: MediaSource) : PlaybackRecord(player) {
        override fun toString(): String {
            return super.toString() + ", source=${source.javaClass.name}"
        }
    }

    class MediaRecord(player: PrismPlayer, val media: Media) : PlaybackRecord(player)
    class MediaStreamRecord(player: PrismPlayer, val mediaStream: MediaStream, val description: String? = null)
        : PlaybackRecord(player)

    class ErrorRecord(
            player: PrismPlayer,
            val errorCode: String,
            val message: String,
            val errorLocation: String
    ) : PlaybackRecord(player)
}
