// Stand-in for Orbit MVI 6.x org.orbitmvi.orbit.syntax.simple (orbit-core 6 is not served): the 6.x
// names the callers use, handed on to the served orbit-core-jvm 11.0.0 (Syntax, IntentContext,
// ContainerHost.intent). orbit-core 11 has intent, reduce and postSideEffect as members, which
// win over these extensions wherever both apply; the extensions hand on to them.
package org.orbitmvi.orbit.syntax.simple

import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

typealias SimpleSyntax<S, SE> = Syntax<S, SE>

typealias SimpleContext<S> = IntentContext<S>

fun <S : Any, SE : Any> ContainerHost<S, SE>.intent(
    registerIdling: Boolean = true,
    transformer: suspend SimpleSyntax<S, SE>.() -> Unit
): Job = intent(registerIdling, transformer)

suspend fun <S : Any, SE : Any> SimpleSyntax<S, SE>.reduce(reducer: SimpleContext<S>.() -> S) {
    reduce(reducer)
}

suspend fun <S : Any, SE : Any> SimpleSyntax<S, SE>.postSideEffect(sideEffect: SE) {
    postSideEffect(sideEffect)
}
