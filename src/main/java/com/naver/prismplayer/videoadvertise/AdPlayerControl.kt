/*
 * Declares the contract for an ad player. Callers can read a capability bit mask through flags and
 * hasFlag, and register or remove listeners for ad errors and for loaded ads managers. Before and
 * around requestAds they can push custom params, mute state, a preferred quality and loader
 * settings. setPriorVideoResolution and release have empty default bodies, so implementations may
 * leave them alone.
 */
package com.naver.prismplayer.videoadvertise

import androidx.annotation.IntDef

interface AdPlayerControl {
    data class PriorQuality(
        val resolution: Int = 0,
        val bitrate: Double = 0.0
    ) {
        companion object {
            /**
             * Both fields are -1, so UNSET differs from the default PriorQuality(), whose fields
             * are 0 and 0.0.
             */
            val UNSET = PriorQuality(-1, -1.0)
        }
    }

    interface Listener {
        fun onEvent(event: AdsManagerLoadedEvent)
    }

    companion object {
        const val FLAG_BASIC = 0x01
        const val FLAG_EXTENDED = 0x10
        const val FLAG_HIGH = 0x100
        /**
         * 0x111 is the bitwise OR of the three flags, so hasFlag(FLAGS_DEFAULT, f) is true for
         * each of them.
         */
        const val FLAGS_DEFAULT = 0x111 // FLAG_BASIC or FLAG_EXTENDED or FLAG_HIGH

        /**
         * The infix `and` binds tighter than `!=`, so this tests (flags and flag) != 0. For
         * example, hasFlag(0x011, FLAG_HIGH) gives 0x011 and 0x100 = 0, which is false.
         */
        fun hasFlag(flags: Int, flag: Int) = flags and flag != 0

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(flag = true, value = [
            FLAG_BASIC,
            FLAG_EXTENDED,
            FLAG_HIGH
        ])
        /**
         * With SOURCE retention and flag = true, lint accepts OR-combinations of the listed
         * constants, and the annotation is not kept after compilation.
         */
        annotation class SourceOnly
    }

    @AdPlayerControl.Companion.SourceOnly
    val flags: Int

    val isAdPlaying: Boolean

    /**
     * Runs the same bit test as the companion hasFlag, against this control's own flags.
     */
    fun hasFlag(@AdPlayerControl.Companion.SourceOnly flag: Int): Boolean =
        flags and flag != 0

    fun addAdErrorListener(listener: AdErrorEvent.ErrorListener)

    fun removeAdErrorListener(listener: AdErrorEvent.ErrorListener)

    fun setCustomParams(params: Map<String, String>?)

    fun requestAds(request: AdRequest)

    fun setAdsLoaderSettings(container: StreamDisplayContainer)

    /**
     * The default body does nothing, so an implementation that does not override it ignores the
     * call.
     */
    @Deprecated("Use setPriorVideoQuality")
    fun setPriorVideoResolution(
        resolution: Int = 0
    ) {
    }

    fun setPriorVideoQuality(quality: com.naver.prismplayer.videoadvertise.AdPlayerControl.PriorQuality)

    fun setMuted(muted: Boolean)

    fun getCustomParams(): Map<String, String>?

    fun addAdsLoadedListener(listener: com.naver.prismplayer.videoadvertise.AdPlayerControl.Listener)

    fun removeAdsLoadedListener(listener: com.naver.prismplayer.videoadvertise.AdPlayerControl.Listener)

    fun release() {}
}
