package com.naver.prismplayer.player

/**
 * Wraps a bare Int, so two instances built from the same code are equal and interchangeable
 * wherever they are compared.
 */
@JvmInline
value class PlayerErrorCode(val code: Int) {

    // Registered name followed by the code, or UNKNOWN when no name is registered
    override fun toString(): String =
        errorCodeNames[code]?.let { "$it($code)" } ?: "UNKNOWN($code)"

    /**
     * The thousands digit picks the group object: 1xxx here, 2xxx core, 3xxx media, 4xxx network,
     * 5xxx DRM, 6xxx ads, 7xxx external and 8xxx unknown. The hundreds digit picks the nested
     * subgroup, so 3301 sits in MediaRendererErrors under ErrorsMedia.
     */
    companion object {
        val ERROR_1000 = PlayerErrorCode(1000)
        val ERROR_1001 = PlayerErrorCode(1001)
        val ERROR_1002 = PlayerErrorCode(1002)
    }

    object ErrorsCore {
        val ERROR_2000 = PlayerErrorCode(2000)

        /**
         * Nothing checks that codes are unique. A number repeated in another group compiles and
         * compares equal to the first one.
         */
        object CoreDetailErrors {
            val ERROR_2100 = PlayerErrorCode(2100)
            val ERROR_2101 = PlayerErrorCode(2101)
            val ERROR_2102 = PlayerErrorCode(2102)
            val ERROR_2103 = PlayerErrorCode(2103)
            val ERROR_2104 = PlayerErrorCode(2104)
            val ERROR_2105 = PlayerErrorCode(2105)
            val ERROR_2106 = PlayerErrorCode(2106)
            val ERROR_2107 = PlayerErrorCode(2107)
            val ERROR_2108 = PlayerErrorCode(2108)
            val ERROR_2109 = PlayerErrorCode(2109)
            val ERROR_2110 = PlayerErrorCode(2110)
            val ERROR_2111 = PlayerErrorCode(2111)
            val ERROR_2112 = PlayerErrorCode(2112)
            val ERROR_2113 = PlayerErrorCode(2113)
            val ERROR_2114 = PlayerErrorCode(2114)
            val ERROR_2115 = PlayerErrorCode(2115)
            val ERROR_2116 = PlayerErrorCode(2116)
            val ERROR_2117 = PlayerErrorCode(2117)
            val ERROR_2118 = PlayerErrorCode(2118)
            val ERROR_2119 = PlayerErrorCode(2119)
            val ERROR_2120 = PlayerErrorCode(2120)
            val ERROR_2121 = PlayerErrorCode(2121)
            val ERROR_2122 = PlayerErrorCode(2122)
            val ERROR_2123 = PlayerErrorCode(2123)
            val ERROR_2124 = PlayerErrorCode(2124)
            val ERROR_2125 = PlayerErrorCode(2125)
            val ERROR_2126 = PlayerErrorCode(2126)
            val ERROR_2127 = PlayerErrorCode(2127)
        }
    }

    object ErrorsMedia {
        val ERROR_3000 = PlayerErrorCode(3000)
        val ERROR_3001 = PlayerErrorCode(3001)
        val ERROR_3002 = PlayerErrorCode(3002)
        val ERROR_3003 = PlayerErrorCode(3003)
        val ERROR_3004 = PlayerErrorCode(3004)
        val ERROR_3005 = PlayerErrorCode(3005)
        val ERROR_3006 = PlayerErrorCode(3006)
        val ERROR_3007 = PlayerErrorCode(3007)
        val ERROR_3008 = PlayerErrorCode(3008)

        object MediaTrackErrors {
            val ERROR_3100 = PlayerErrorCode(3100)
            val ERROR_3101 = PlayerErrorCode(3101)
        }

        object MediaDecoderErrors {
            val ERROR_3200 = PlayerErrorCode(3200)
        }

        object MediaRendererErrors {
            val ERROR_3300 = PlayerErrorCode(3300)
            val ERROR_3301 = PlayerErrorCode(3301)
            val ERROR_3302 = PlayerErrorCode(3302)
        }

        object MediaSourceErrors {
            val ERROR_3400 = PlayerErrorCode(3400)
            val ERROR_3401 = PlayerErrorCode(3401)
        }
    }

    object ErrorsNetwork {
        val ERROR_4000 = PlayerErrorCode(4000)
        val ERROR_4001 = PlayerErrorCode(4001)
    }

    object ErrorsDrm {
        val ERROR_5000 = PlayerErrorCode(5000)
        val ERROR_5001 = PlayerErrorCode(5001)
        val ERROR_5002 = PlayerErrorCode(5002)
        val ERROR_5003 = PlayerErrorCode(5003)
        val ERROR_5004 = PlayerErrorCode(5004)

        object DrmLicenseErrors {
            val ERROR_5100 = PlayerErrorCode(5100)
        }

        object DrmSessionErrors {
            val ERROR_5200 = PlayerErrorCode(5200)
            val ERROR_5201 = PlayerErrorCode(5201)
            val ERROR_5202 = PlayerErrorCode(5202)
        }
    }

    object ErrorsAds {
        val ERROR_6000 = PlayerErrorCode(6000)
        val ERROR_6001 = PlayerErrorCode(6001)
        val ERROR_6002 = PlayerErrorCode(6002)

        object AdsTrackingErrors {
            val ERROR_6100 = PlayerErrorCode(6100)
            val ERROR_6101 = PlayerErrorCode(6101)
            val ERROR_6102 = PlayerErrorCode(6102)
            val ERROR_6103 = PlayerErrorCode(6103)
        }

        object AdsPlaybackErrors {
            val ERROR_6200 = PlayerErrorCode(6200)
            val ERROR_6201 = PlayerErrorCode(6201)
            val ERROR_6202 = PlayerErrorCode(6202)
            val ERROR_6203 = PlayerErrorCode(6203)
        }

        object AdsLoaderErrors {
            val ERROR_6300 = PlayerErrorCode(6300)
            val ERROR_6301 = PlayerErrorCode(6301)
            val ERROR_6302 = PlayerErrorCode(6302)
        }

        object AdsOtherErrors {
            val ERROR_6400 = PlayerErrorCode(6400)
            val ERROR_6401 = PlayerErrorCode(6401)
        }
    }

    object ErrorsExternal {
        val ERROR_7000 = PlayerErrorCode(7000)
    }

    /**
     * The UNKNOWN prefix from toString means no name is registered for a code. It is not tied to
     * this value, and 8000 prints as UNKNOWN only when it has no registered name.
     */
    object ErrorsUnknown {
        val ERROR_8000 = PlayerErrorCode(8000)
    }
}
