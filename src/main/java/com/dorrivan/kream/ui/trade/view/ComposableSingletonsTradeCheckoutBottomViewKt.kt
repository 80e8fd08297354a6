/*
 * Holds two shared composable lambdas taking no arguments: one draws nothing and the other draws a
 * padded image.
 */
package com.dorrivan.kream.ui.trade.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R

// Cached composable lambdas used by TradeCheckoutBottomView.
public object `ComposableSingletons$TradeCheckoutBottomViewKt` {
  /**
   * The body is empty, so invoking this lambda emits no UI at all.
   */
  public val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(2023286525,
      false) @Composable {
  } as Function2<Composer, Int, Unit>

  public val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(457830721,
      false) @Composable {
    // Adds 2 dp above the tab_feedback image and 3 dp on its end side, which is the right in
    // left-to-right layouts; the null description hides it from accessibility services.
    Image(painter = painterResource(R.drawable.tab_feedback),
        contentDescription = null,
        modifier = Modifier.padding(top = 2.dp, end = 3.dp))
  } as Function2<Composer, Int, Unit>
}
