package com.naver.prismplayer.api.audioplatform

/**
 * [AudioInfo.ail]: the audio's infra-log bundle. No caller reads a member of it, so none is
 * declared.
 */
class AudioInfraLog
