package com.dorrivan.kream.util

import android.content.Context
import android.content.res.Configuration

class LargeScreenUtils {
    companion object {
        const val mediumWidthDp = 600

        /**
         * Convenience method for checking if the device is large screen
         */

        fun isMediumWidth(configuration: Configuration): Boolean {
            return configuration.screenWidthDp >= mediumWidthDp
        }

        fun isMediumHeight(configuration: Configuration): Boolean {
            return configuration.screenHeightDp >= mediumWidthDp
        }

        const val largeWidthDp = 800

        /**
         * A large screen is at least largeWidthDp wide.
         */
        fun isLargeScreen(configuration: Configuration): Boolean = configuration.screenWidthDp >= largeWidthDp

        fun isLargeScreen(context: Context): Boolean = isLargeScreen(context.resources.configuration)

        fun isLandscape(configuration: Configuration): Boolean = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        /**
         * Convenience method for determine the number of columns expected in a given configuration for a list-detail layout
         */

        fun calculateColumnCount(configuration: Configuration, baseCount: Int, maxCount: Int? = null): Int {
            // How many extra columns do we are above medium width?
            val extraMedium = configuration.screenWidthDp - mediumWidthDp
            // One extra column starts at 600dp, plus one more per further 168dp. For 900dp, 300 /
            // 168 + 1 gives 2 extra columns. Narrower screens get none.
            val mediumExtraColumns = if (extraMedium.isNegative()) 0 else maxOf(extraMedium / 168 + 1, 0)

            val baseColumns = baseCount + mediumExtraColumns

            // Without a maximum, the computed columns are used as they are.
            if (maxCount == null) {
                return baseColumns
            }

            // A given maximum is first raised to at least baseCount, then bounds the computed columns.
            val maxColumns = maxCount.coerceAtLeast(baseCount)
            return minOf(baseColumns, maxColumns)
        }
    }
}
