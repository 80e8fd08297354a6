// The player SDK's KeyResolver (missing from the tree), written from its callers: maps an input (a
// Uri) to a cache key; its users build it from a lambda and call resolve().
package com.naver.exoplayer.upstream

fun interface KeyResolver<I, O> {
    fun resolve(input: I): O
}
