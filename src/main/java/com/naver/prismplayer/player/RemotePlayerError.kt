package com.naver.prismplayer.player

/**
 * 원격 플레이어의 오류로 플레이어가 정지된 경우 전달되는 예외.
 *
 * @see ErrorReason 오류사유
 */
class RemotePlayerError(
    val errorReason: ErrorReason,
    message: String? = "",
    cause: Throwable? = null
) : Throwable(message, cause) {
    /**
     * 오류사유
     */
    enum class ErrorReason {
        /**
         * 미디어 로딩 오류
         */
        LOAD_FAILED,

        /**
         * 세션 연결 끊김
         */
        DISCONNECTED,

        /**
         * 미지원 미디어 형식
         */
        UNSUPPORTED,

        /**
         * 알 수 없는 오류
         */
        UNEXPECTED
    }

    companion object {
        /**
         * The message embeds reason and code, e.g. "LOAD_FAILED : statusCode = 0"; a null code
         * prints "null".
         */
        fun create(reason: ErrorReason, statusCode: Int? = 0) =
                RemotePlayerError(
                    reason,
                    "$reason : statusCode = $statusCode"
                )
    }
}
