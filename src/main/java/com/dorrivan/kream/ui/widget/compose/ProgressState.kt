package com.dorrivan.kream.ui.widget.compose

/**
 * 진행 상태에 대해 설명한다.
 */
sealed class ProgressState {
    /**
     * 진행 상태를 보인다.
     * @property applyDimmed Dimmed 처리 여부
     */
    data class ShowProgress(val applyDimmed: Boolean = false) : ProgressState() {
        val applyDimmedValue: Boolean get() = applyDimmed
    }

    /**
     * 진행 상태를 숨긴다.
     */
    data object HideProgress : ProgressState()

    /** Nothing has started yet (the storage-sell options' first state): shows nothing, as HideProgress. */
    data object Idle : ProgressState()
}
