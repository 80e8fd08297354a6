/*
 * Holds fixed composable lambdas for ToggleButton's slots and a sample ToggleButton call that
 * wires them in with a no-op click handler. Object properties initialise in declaration order, so
 * toggleButtonLambda must stay after the lambdas it reads.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R

/**
 * Composable lambdas for [ToggleButton].
 * */
object ComposableSingletonsToggleButtonKt {
  val recentPriceLabelLambda: @Composable () -> Unit =
    @Composable { Text(text = "최근가") }

  val emptyLambda: @Composable () -> Unit = @Composable {}
  /**
   * Each val is its own instance, even though this body matches emptyLambda.
   */
  val unusedLambda: @Composable () -> Unit = @Composable {}

  val iconLambda: @Composable () -> Unit =
    @Composable {
      // Passing null as the content description leaves the icon without a spoken label, and the
      // padding adds 3.dp only on its start side.
      Icon(
        painterResource(R.drawable.toggle_icon),
        null,
        modifier = Modifier.padding(start = 3.dp)
      )
    }

  val toggleButtonLambda: @Composable () -> Unit = @Composable {
    // Clicking this sample does nothing.
    ToggleButton(
      onClick = {},
      recentPriceLabel = recentPriceLabelLambda,
      emptyLabel = emptyLambda,
      unusedLabel = unusedLambda,
      icon = iconLambda
    )
  }
}
