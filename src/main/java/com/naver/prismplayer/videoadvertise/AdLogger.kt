/*
 * Routes the AdLog interface to the player's Logger: each of the five levels passes the tag,
 * message and optional throwable unchanged to the matching Logger method.
 */
package com.naver.prismplayer.videoadvertise

import com.naver.prismplayer.logger.Logger
import adlog.AdLog

class AdLogger : AdLog {
    override fun warn(tag: String, msg: String, e: Throwable?) {
        Logger.warn(tag, msg, e)
    }

    override fun error(tag: String, msg: String, e: Throwable?) {
        Logger.error(tag, msg, e)
    }

    override fun debug(tag: String, msg: String, e: Throwable?) {
        Logger.debug(tag, msg, e)
    }

    override fun verbose(tag: String, msg: String, e: Throwable?) {
        Logger.verbose(tag, msg, e)
    }

    override fun info(tag: String, msg: String, e: Throwable?) {
        Logger.info(tag, msg, e)
    }
}
