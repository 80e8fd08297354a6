/*
 * Lists the one-off effects the posting logic emits: progress visibility, navigating back or to an
 * image picker, toasts and type-selector prompts.
 */
package com.dorrivan.kream.ui.cs.post

sealed interface PostEffect {
    data class ChangeProgressVisibility(val visibility: Boolean) : PostEffect
    data class NavigateBack(val hasResult: Boolean = false) : PostEffect
    data class ShowToast(val message: String) : PostEffect
    data class ShowTypeSelector(
            val key: String,
            val title: String,
            val options: List<Pair<String, String>>
    ) : PostEffect

    data object NavigateImagePicker : PostEffect
}
