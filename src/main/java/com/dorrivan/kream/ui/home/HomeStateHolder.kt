package com.dorrivan.kream.ui.home

interface HomeStateHolder {
    fun isReady(): Boolean

    /**
     * Returns false for every holder unless it overrides this.
     */
    fun isEnabled(): Boolean = false
}
