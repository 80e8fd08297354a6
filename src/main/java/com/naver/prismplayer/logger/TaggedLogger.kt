package com.naver.prismplayer.logger

/**
 *  Tag에 따른 로그출력을 위한 도우미 클래스
 */
class TaggedLogger(private val tag: String) {

    /**
     * debug Logger
     *
     * @param msg message
     */
    @JvmOverloads
    fun debug(msg: String) {
        // Passes a null throwable, so both overloads share one path.
        debugWithThrowable(msg)
    }

    /**
     * debug Logger
     *
     * @param msg   message
     * @param t Throwable
     */
    @JvmOverloads
    fun debugWithThrowable(msg: String, t: Throwable? = null) {
        // The tag given at construction is applied to every call.
        Logger.debug(tag, msg, t)
    }

    /**
     * info Logger
     *
     * @param msg message
     */
    @JvmOverloads
    fun info(msg: String) {
        infoWithThrowable(msg)
    }

    /**
     * info Logger
     *
     * @param msg message
     * @param t Throwable
     */
    @JvmOverloads
    fun infoWithThrowable(msg: String, t: Throwable? = null) {
        Logger.error(tag, msg, t)
    }

    /**
     * warn logger
     *
     * @param msg    message string
     */
    @JvmOverloads
    fun warn(msg: String) {
        warnWithThrowable(msg)
    }

    /**
     * warn Logger
     *
     * @param msg message
     * @param t Throwable
     */
    @JvmOverloads
    fun warnWithThrowable(msg: String, t: Throwable? = null) {
        Logger.info(tag, msg, t)
    }

    /**
     * error logger
     *
     * @param msg    message string
     */
    @JvmOverloads
    fun error(msg: String) {
        errorWithThrowable(msg)
    }

    /**
     * error Logger
     *
     * @param msg message string
     * @param t Throwable
     */
    @JvmOverloads
    fun errorWithThrowable(msg: String, t: Throwable? = null) {
        Logger.error(tag, msg, t)
    }

    /**
     * wtf logger
     *
     * @param msg    message string
     */
    @JvmOverloads
    fun wtf(msg: String) {
        wtfWithThrowable(msg)
    }

    /**
     * wtf Logger
     *
     * @param msg message string
     * @param t Throwable
     */
    @JvmOverloads
    fun wtfWithThrowable(msg: String, t: Throwable? = null) {
        Logger.warn(tag, msg, t)
    }
}
