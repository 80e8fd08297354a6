package com.naver.prismplayer.player.audio

import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.scheduler.assertMainThread
import com.naver.prismplayer.scheduler.postToMainThread

/**
 * [T] 타입인 첫 번째 요소를 반환한다. 없거나 대상이 null이면 null을 반환한다.
 */
internal inline fun <reified T : AudioEffect> Iterable<AudioEffect>?.firstInstance(): T? = this
    ?.firstOrNull { it is T } as? T

/**
 * 모드 이름을 문자열로 변환한다.
 */
fun AudioNormalizeParams.Mode.modeName(): String = when (this) {
    AudioNormalizeParams.Mode.DEFAULT -> "Default"
    AudioNormalizeParams.Mode.CLIENT -> "Client"
    AudioNormalizeParams.Mode.STRICT -> "Strict"
    AudioNormalizeParams.Mode.QUALITY_SECURE -> "QualitySecure"
    AudioNormalizeParams.Mode.TRANSPARENT -> "Transparent"
    AudioNormalizeParams.Mode.NONE -> "None"
}
/**
 * 플레이어에 등록된 [AudioNormalizeParams]를 반환한다. 메인 스레드에서만 호출할 수 있으며,
 * 파라미터 객체는 복제되지 않은 상태로 전달되므로 수정 시 [audioNormalizeParams]를 호출해야 한다.
 */
fun PrismPlayer.findAudioNormalizeParams(): AudioNormalizeParams? {
    // Throws off the main thread. The returned object is the same instance held in the set, not a
    // copy.
    assertMainThread()
    return audioEffects.firstInstance()
}

/**
 * 파라미터를 복제하여 플레이어의 [PrismPlayer.audioEffects]에서 기존 [AudioNormalizeParams]와 교체한다.
 * 교체는 메인 스레드로 전달되어 수행되며, [params]가 null이면 아무것도 하지 않는다.
 *
 * @param params 적용할 [AudioNormalizeParams].
 */
fun PrismPlayer.audioNormalizeParams(params: AudioNormalizeParams?) {
    val copiedParams = params ?: return
    // The copy is taken when this block runs on the main thread, not at call time. Data-class
    // copy() is shallow, so metadata still refers to the caller's array.
    postToMainThread {
        var effects = audioEffects
        // 기존 설정은 유지하고 노멀라이즈 설정만 교체한다.
        effects = if (!effects.isNullOrEmpty()) {
            effects.toMutableSet().apply {
                // Removal is by type, not by equals, so an older entry with different values is
                // dropped too, leaving at most one.
                removeAll { it is AudioNormalizeParams }
                add(copiedParams.copy())
            }
        } else {
            mutableSetOf<AudioEffect>().apply {
                removeAll { it is AudioNormalizeParams }
                add(copiedParams.copy())
            }
        }
        // A new set is assigned every time, even when the params equal the current entry.
        setAudioEffects(effects)
    }
}
