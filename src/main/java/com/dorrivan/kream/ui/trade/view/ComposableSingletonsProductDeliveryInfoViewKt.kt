/*
 * Supplies one shared composable lambda, built once with the object, that draws the ic_arrow_right
 * drawable as an Icon.
 */
package com.dorrivan.kream.ui.trade.view

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.dorrivan.kream.R

// Cached composable lambdas used by ProductDeliveryInfoView.
public object `ComposableSingletons$ProductDeliveryInfoViewKt` {
  public val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(1655691424,
      false) @Composable {
    // A null contentDescription gives the icon no accessibility label, so screen readers treat it
    // as decorative.
    Icon(painter = painterResource(R.drawable.ic_arrow_right),
        contentDescription = null)
  } as Function2<Composer, Int, Unit>
}
