/*
 * Posts a side effect asking the screen to open the image picker and leaves state unchanged.
 */
package com.dorrivan.kream.ui.cs.post

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** 이미지 선택 화면으로 이동 */
internal suspend fun SimpleSyntax<PostState, PostEffect>.navigateImagePicker() {
    postSideEffect(PostEffect.NavigateImagePicker)
}
