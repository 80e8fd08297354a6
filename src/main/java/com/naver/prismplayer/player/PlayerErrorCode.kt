/*
 * Wraps an Int error code in a value class and groups the predefined codes as properties of nested
 * objects, one object per area. Code can compare a code from anywhere against these constants.
 * toString turns a code into a readable label by looking its number up in a name table. Every
 * number declared here appears exactly once, so equal codes always mean the same constant.
 */
package com.naver.prismplayer.player

/**
 * As an inline value class it is usually stored as a bare Int at runtime, and two instances are
 * equal exactly when their code values match.
 */
@JvmInline
value class PlayerErrorCode(val code: Int) {

    // Registered name followed by the code, or UNKNOWN when no name is registered
    override fun toString(): String =
        errorCodeNames[code]?.let { "$it($code)" } ?: "UNKNOWN($code)"

    /**
     * The thousands digit picks the group object: 1xxx here, 2xxx core, 3xxx media, 4xxx network,
     * 5xxx DRM, 6xxx ads, 7xxx external and 8xxx unknown. The hundreds digit picks the nested
     * subgroup, so 3301 sits in MediaDecoderErrors under ErrorsMedia.
     */
    companion object {
        /**
         * Each group keeps its round number, here 1000, as the unspecified fallback, and specific
         * codes count up from it.
         */
        val unspecified = PlayerErrorCode(1000)
        val invalidState = PlayerErrorCode(1001)
        val invalidArgument = PlayerErrorCode(1002)
    }

    object ErrorsCore {
        val unspecified = PlayerErrorCode(2000)

        /**
         * The codes run without gaps from 2100 to 2127, so the next detail code in this object
         * would take 2128.
         */
        object CoreDetailErrors {
            val unknown = PlayerErrorCode(2100)
            val invalidVideoId = PlayerErrorCode(2101)
            val invalidPlayAuth = PlayerErrorCode(2102)
            val invalidKey = PlayerErrorCode(2103)
            val invalidParam = PlayerErrorCode(2104)
            val expiredKey = PlayerErrorCode(2105)
            val noService = PlayerErrorCode(2106)
            val noVideo = PlayerErrorCode(2107)
            val noEncodedVideo = PlayerErrorCode(2108)
            val deletedVideo = PlayerErrorCode(2109)
            val noPreviewVideoId = PlayerErrorCode(2110)
            val notSatisfiedAgeRate = PlayerErrorCode(2111)
            val musicAuthError = PlayerErrorCode(2112)
            val drmError = PlayerErrorCode(2113)
            val drmExpiredData = PlayerErrorCode(2114)
            val violatePrinciple = PlayerErrorCode(2115)
            val suspendPostDefamation = PlayerErrorCode(2116)
            val suspendPostInfringeCopyright = PlayerErrorCode(2117)
            val suspendPostByRequestOfProvider = PlayerErrorCode(2118)
            val monitoringCommon = PlayerErrorCode(2119)
            val monitoringInfringeCopyright = PlayerErrorCode(2120)
            val nowEncoding = PlayerErrorCode(2121)
            val violateKccRule = PlayerErrorCode(2122)
            val playApiLoad = PlayerErrorCode(2123)
            val monitoringXEye = PlayerErrorCode(2124)
            val suspendPostDelete = PlayerErrorCode(2125)
            val suspendPostByRequestOfCopyright = PlayerErrorCode(2126)
            val suspendPostByKccInspection = PlayerErrorCode(2127)
        }
    }

    /**
     * Direct members of this group use hundreds digit 0 (3001 to 3008), while the nested subgroups
     * take 31xx to 34xx.
     */
    object ErrorsMedia {
        val unspecified = PlayerErrorCode(3000)
        val connectionFailed = PlayerErrorCode(3001)
        val connectionTimeout = PlayerErrorCode(3002)
        val badHttpStatus = PlayerErrorCode(3003)
        val invalidResponse = PlayerErrorCode(3004)
        val fileNotFound = PlayerErrorCode(3005)
        val noPermission = PlayerErrorCode(3006)
        val cleartextNotPermitted = PlayerErrorCode(3007)
        val outOfRange = PlayerErrorCode(3008)

        object MediaSourceErrors {
            val unspecified = PlayerErrorCode(3100)
            val jsonSyntax = PlayerErrorCode(3101)
        }

        object MediaTrackErrors {
            val unspecified = PlayerErrorCode(3200)
        }

        object MediaDecoderErrors {
            val unspecified = PlayerErrorCode(3300)
            val invalidXml = PlayerErrorCode(3301)
            val emptyPeriod = PlayerErrorCode(3302)
        }

        object MediaRendererErrors {
            val unspecified = PlayerErrorCode(3400)
            val playlistStuck = PlayerErrorCode(3401)
        }
    }

    object ErrorsNetwork {
        val unspecified = PlayerErrorCode(4000)
        val behindLiveWindow = PlayerErrorCode(4001)
    }

    object ErrorsDrm {
        val unspecified = PlayerErrorCode(5000)
        val unsupported = PlayerErrorCode(5001)
        val provisioningFailed = PlayerErrorCode(5002)
        val contentError = PlayerErrorCode(5003)
        val licenseAcquisitionFailed = PlayerErrorCode(5004)

        /**
         * License and session subgroups currently hold only their fallback, except the session
         * codes 5201 and 5202.
         */
        object DrmLicenseErrors {
            val unspecified = PlayerErrorCode(5100)
        }

        object DrmSessionErrors {
            val unspecified = PlayerErrorCode(5200)
            val invalidKey = PlayerErrorCode(5201)
            val unauthorized = PlayerErrorCode(5202)
        }
    }

    object ErrorsAds {
        val unspecified = PlayerErrorCode(6000)
        val timeout = PlayerErrorCode(6001)
        val expired = PlayerErrorCode(6002)

        object AdsLoaderErrors {
            val unspecified = PlayerErrorCode(6100)
            val unsupportedSource = PlayerErrorCode(6101)
            val invalidParams = PlayerErrorCode(6102)
            val inKey = PlayerErrorCode(6103)
        }

        object AdsPlaybackErrors {
            val unspecified = PlayerErrorCode(6200)
            val initFailed = PlayerErrorCode(6201)
            val decodingFailed = PlayerErrorCode(6202)
            val unsupported = PlayerErrorCode(6203)
        }

        object AdsTrackingErrors {
            val unspecified = PlayerErrorCode(6300)
            val notSeekable = PlayerErrorCode(6301)
            val startExceedsEnd = PlayerErrorCode(6302)
        }

        object AdsOtherErrors {
            val unspecified = PlayerErrorCode(6400)
            val audioRendererFailed = PlayerErrorCode(6401)
        }
    }

    object ErrorsExternal {
        val unspecified = PlayerErrorCode(7000)
    }

    /**
     * 8000 marks a failure that fits no other group, which is distinct from the UNKNOWN label
     * toString prints for unregistered numbers.
     */
    object ErrorsUnknown {
        val unspecified = PlayerErrorCode(8000)
    }
}
