/*
 * Reducer that copies isFollowing from a shared BooleanRef, reading the value when the reducer
 * runs rather than when it is built.
 */
package com.dorrivan.kream.ui.brand.store

import kotlin.jvm.internal.Ref
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SetFollowingIntent(
    private val followingRef: Ref.BooleanRef,
) : (SimpleContext<BrandStoreState>) -> BrandStoreState {

    override fun invoke(context: SimpleContext<BrandStoreState>): BrandStoreState =
        context.state.copy(isFollowing = followingRef.element)
}
