package layout

import android.content.res.Configuration
import com.dorrivan.kream.util.LargeScreenUtils

/** The product grid's columns for this screen width, as the shop feed counts them (two, more on wide screens). */
fun Configuration.spanCountFor(): Int = LargeScreenUtils.calculateColumnCount(this, 2)
