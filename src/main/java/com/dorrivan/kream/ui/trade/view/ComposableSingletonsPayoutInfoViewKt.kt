/*
 * Holds two shared composable lambdas that ignore their v0_2 argument and each draw one string
 * resource as Text in the body style. The object builds both once, on first use, so every caller
 * gets the same instances.
 */
package com.dorrivan.kream.ui.trade.view

import androidx.compose.foundation.layout.v0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.body

// Cached composable lambdas used by PayoutInfoView.
public object `ComposableSingletons$PayoutInfoViewKt` {
  /**
   * Shows cb_payout_title tinted with paletteColor3.
   */
  public val `lambda-1`: Function3<v0_2, Composer, Int, Unit> = composableLambdaInstance(880656899,
      false) @Composable { _: v0_2 ->
    Text(text = stringResource(R.string.cb_payout_title),
        style = body.copy(color = KreamColors.paletteColor3))
  } as Function3<v0_2, Composer, Int, Unit>

  /**
   * Only the string (cb_payout_value) and colour (paletteColor67) differ from lambda-1.
   */
  public val `lambda-2`: Function3<v0_2, Composer, Int, Unit> = composableLambdaInstance(1069221596,
      false) @Composable { _: v0_2 ->
    Text(text = stringResource(R.string.cb_payout_value),
        style = body.copy(color = KreamColors.paletteColor67))
  } as Function3<v0_2, Composer, Int, Unit>
}
