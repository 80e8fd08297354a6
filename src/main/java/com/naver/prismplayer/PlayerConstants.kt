/*
 * Shared constants; DEFAULT_FLOAT_VALUE is MediaDimension's default pitch, roll and yaw.
 */
package com.naver.prismplayer

class PlayerConstants {
    companion object {
        const val DEFAULT_FLOAT_VALUE = 0.0F
    }
}
