/*
 * Predicate that accepts a throwable only when it is a PrismPlayerException or a subclass of it.
 */
package com.naver.prismplayer.player

private object PrismPlayerExceptionFilter : (Throwable) -> Boolean {
    override fun invoke(th: Throwable): Boolean = th is PrismPlayerException
}
