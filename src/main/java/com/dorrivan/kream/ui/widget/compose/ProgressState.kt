package com.dorrivan.kream.ui.widget.compose

/**
 * 진행 상태에 대해 설명한다.
 */
sealed class ProgressState {
    /**
     * 진행 상태를 보인다.
     * @property applyDimmed Dimmed 처리 여부
     */
    data class ShowProgress(val applyDimmed: Boolean = false) : ProgressState()

    /**
     * 진행 상태를 숨긴다.
     */
    data object HideProgress : ProgressState()
}
