/*
 * Each click on the default view posts a toast side effect with a fixed message string, leaving
 * state unchanged.
 */
package com.dorrivan.kream.ui.cs.post

import com.dorrivan.kream.R
import com.dorrivan.kream.util.getString2
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** 기본 뷰 클릭 */
internal suspend fun SimpleSyntax<PostState, PostEffect>.onClickDefaultView() {
    postSideEffect(PostEffect.ShowToast(getString2(R.string.defaultViewClickMessage)))
}
