/*
 * Holds composable lambdas as properties of one object, so each is created once when the object is
 * first used and can be passed on as content. The two section lambdas each take one of the text
 * lambdas as their content.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsCouponKt {
  val helloTextLambda: @Composable () -> Unit = {
    Text("Hello")
  }

  /**
   * The 50dp top section draws the first "Hello" lambda, while the 30dp bottom section draws the
   * second.
   */
  val couponSection50Lambda: @Composable () -> Unit = {
    CouponTop(Modifier.fillMaxWidth().height(50.dp), content = helloTextLambda)
  }

  /**
   * Height and full width act on separate axes, so applying height first gives the same size as
   * the sections' order.
   */
  val spacer10Lambda: @Composable () -> Unit = {
    CouponDivider(Modifier.height(10.dp).fillMaxWidth())
  }

  val helloTextLambdaSecond: @Composable () -> Unit = {
    Text("Hello")
  }

  val couponSection30Lambda: @Composable () -> Unit = {
    CouponBottom(Modifier.fillMaxWidth().height(30.dp), content = helloTextLambdaSecond)
  }
}
