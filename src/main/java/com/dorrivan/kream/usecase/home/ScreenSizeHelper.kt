/*
 * Decides whether the device counts as a tablet from the configuration's screen width in dp.
 */
package com.dorrivan.kream.usecase.home

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ScreenSizeHelper @Inject constructor(@ApplicationContext val context: Context) {

    /**
     * The check is inclusive: a width of 600dp counts as a tablet and 599dp does not. The width is
     * read again on every call.
     */
    fun isTablet(): Boolean =
        SCREEN_SIZE_THRESHOLD_DP <= context.resources.configuration.screenWidthDp

    companion object {
        private const val SCREEN_SIZE_THRESHOLD_DP = 600
    }
}
