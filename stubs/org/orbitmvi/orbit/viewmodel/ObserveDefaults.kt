// Stand-in for orbit-viewmodel 6's `observe` as some callers call it under its scrambled name: the
// function with its defaults' mask (`a_2.a(host, owner, state, sideEffect, mask)`, PointCodeFragment);
// hands on to observe with the default lifecycle state.
package org.orbitmvi.orbit.viewmodel

import androidx.lifecycle.LifecycleOwner
import org.orbitmvi.orbit.ContainerHost

@Suppress("ClassName")
object a_2 {
    @Suppress("UNUSED_PARAMETER")
    fun <S : Any, SE : Any> a(
        host: ContainerHost<S, SE>,
        owner: LifecycleOwner,
        state: suspend (S) -> Unit,
        sideEffect: suspend (SE) -> Unit,
        defaults: Int
    ) = host.observe(owner, state = state, sideEffect = sideEffect)
}
