/*
 * Three singleton states for a load that failed, is in progress or succeeded.
 */
package com.dorrivan.kream.ui.social.profile

sealed class LoadState {
    data object Error: LoadState()

    data object Loading: LoadState()

    data object Success: LoadState()
}
