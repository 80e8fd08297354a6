/*
 * Builds ExoPlayer DRM setup from ContentProtectionInfo lists, either as a
 * DefaultDrmSessionManager or as a MediaItem.DrmConfiguration. Both list entry points take the
 * first entry whose protection system passes isCommonDrm and isDrmSupported, and return null when
 * there is no such entry. createSessionManager passes that entry to buildSessionManager.
 * buildSessionManager adds the filtered request properties to an HttpMediaDrmCallback, can force
 * the Widevine L3 security level, and applies offline key bytes when they are given.
 */
package com.naver.prismplayer.utils

import android.content.Context
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider
import com.google.android.exoplayer2.drm.DummyExoMediaDrm
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.naver.prismplayer.ContentProtectionInfo
import com.naver.prismplayer.Feature
import com.naver.prismplayer.ProtectionSystem
import com.naver.prismplayer.player.upstream.HttpDataSourceProvider
import java.util.UUID

internal fun List<ContentProtectionInfo>?.createSessionManager(
    bs: ByteArray? = null
): DefaultDrmSessionManager? {
    // A null list and an empty list both return here, so the firstOrNull below never runs on a
    // null receiver.
    if (isNullOrEmpty()) return null

    val playerProtectionInfo = this.firstOrNull {
        val protectionSystem = it.protectionSystem
        // The == true turns a null protectionSystem into false, so entries without one are
        // skipped.
        protectionSystem?.run { this.isCommonDrm() && it.isDrmSupported() } == true
    } ?: return null

    // A missing licenseUrl becomes an empty string, and no separate SECURE_VOD check is made here.
    return buildSessionManager(
        uuid = UUID.fromString(playerProtectionInfo.protectionSystem?.systemId),
        licenseUrl = playerProtectionInfo.licenseUrl ?: "",
        map = playerProtectionInfo.requestProperties, bs = bs
    )
}

/**
 * contentProtectionInfo 목록으로부터 DrmConfiguration 을 생성합니다. SECURE_VOD 가 포함되어 있으면 null 을 반환합니다.
 *
 * @param bs: DrmConfiguration 에 설정할 keySetId 바이트배열 값
 */
internal fun List<ContentProtectionInfo>?.buildDrmRequest2(
    bs: ByteArray? = null
): MediaItem.DrmConfiguration? {
    if (isNullOrEmpty() || any { it.protectionSystem == ProtectionSystem.SECURE_VOD }) return null

    val playerProtectionInfo = this.firstOrNull {
        val protectionSystem = it.protectionSystem
        protectionSystem?.run { this.isCommonDrm() && it.isDrmSupported() } == true
    } ?: return null

    return MediaItem.DrmConfiguration.Builder(UUID.fromString(playerProtectionInfo.protectionSystem?.systemId))
        .setLicenseUri(playerProtectionInfo.licenseUrl)
        .apply {
            // License headers are set only when at least one property has both a non-empty key and
            // a non-empty value.
            playerProtectionInfo.requestProperties?.let { properties ->
                properties.filter { it.key.isNotEmpty() && it.value.isNotEmpty() }
                    .takeIf { it.isNotEmpty() }?.let { map -> setLicenseRequestHeaders(map) }
            }
        }
        .setMultiSession(true)
        .setKeySetId(bs)
        .build()
}

/**
 * Returns a DefaultDrmSessionManagerProvider whose DRM HTTP requests use the created factory, with
 * enableCronet true only when CRONET_SUPPORT is in features.
 */
internal fun createDataSourceFactory(context: Context, features: Set<Feature>) =
    DefaultDrmSessionManagerProvider().apply {
        setDrmHttpDataSourceFactory(
            HttpDataSourceProvider.createHttpDataSourceFactory(
                context,
                enableCronet = features.contains(Feature.CRONET_SUPPORT)
            )
        )
    }

internal fun buildSessionManager(
    uuid: UUID,
    licenseUrl: String,
    map: Map<String, String>?,
    multiSession: Boolean = true,
    useL3SecurityLevel: Boolean = false,
    bs: ByteArray? = null
): DefaultDrmSessionManager {
    val httpDataSourceFactory = HttpDataSourceProvider.createHttpDataSourceFactory()

    val drmMediaCallback = HttpMediaDrmCallback(licenseUrl, httpDataSourceFactory)
    map?.forEach {
        // 키나 값이 비어 있는 요청 속성은 제외
        if (it.key.isNotEmpty() && it.value.isNotEmpty()) {
            drmMediaCallback.setKeyRequestProperty(it.key, it.value)
        }
    }

    val manager = DefaultDrmSessionManager.Builder()
    // The L3 override applies only when the UUID equals Widevine's; every other case uses the
    // framework default provider.
    if (useL3SecurityLevel && uuid == ProtectionSystem.WIDEVINE.toUUID()) {
        manager.setUuidAndExoMediaDrmProvider(uuid) {
            createWidevineCallback(manager, it)
        }
    } else {
        manager.setUuidAndExoMediaDrmProvider(uuid, FrameworkMediaDrm.DEFAULT_PROVIDER)
    }
    // 5 is passed as the policy's minimum retry count for DRM loads.
    val drmManager = manager.setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy(5))
        .setMultiSession(multiSession)
        .build(drmMediaCallback)

    bs?.let {
        // When bs is given, setMode switches the freshly built manager to mode 0 with those key
        // set bytes.
        drmManager.setMode(0, it)
    }

    return drmManager
}

/**
 * If creating the MediaDrm or setting its security level throws, a DummyExoMediaDrm is returned,
 * so the failure is not propagated.
 */
private fun createWidevineCallback(builder: DefaultDrmSessionManager.Builder, uuid: UUID): ExoMediaDrm {
    return runCatching {
        FrameworkMediaDrm.newInstance(uuid)
            .apply {
                setPropertyString("securityLevel", "L3")
            }
    }.getOrElse { DummyExoMediaDrm() }
}
