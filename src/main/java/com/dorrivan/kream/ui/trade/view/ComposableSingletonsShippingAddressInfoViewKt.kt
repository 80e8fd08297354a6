/*
 * Holds two shared composable lambdas for the shipping address. Each ignores its v0_2 argument and
 * renders a single string resource as Text in the body style. Both are built once, on first use of
 * the object, and every caller gets the same instance.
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

// Cached composable lambdas used by ShippingAddressInfoView.
public object `ComposableSingletons$ShippingAddressInfoViewKt` {
  /**
   * Shows cb_shipping_address_title in paletteColor3.
   */
  public val `lambda-1`: Function3<v0_2, Composer, Int, Unit> = composableLambdaInstance(-788679304,
      false) @Composable { _: v0_2 ->
    Text(text = stringResource(R.string.cb_shipping_address_title),
        style = body.copy(color = KreamColors.paletteColor3))
  } as Function3<v0_2, Composer, Int, Unit>

  /**
   * Same layout as lambda-1, but shows cb_shipping_address_value in paletteColor67.
   */
  public val `lambda-2`: Function3<v0_2, Composer, Int, Unit> = composableLambdaInstance(-1429331393,
      false) @Composable { _: v0_2 ->
    Text(text = stringResource(R.string.cb_shipping_address_value),
        style = body.copy(color = KreamColors.paletteColor67))
  } as Function3<v0_2, Composer, Int, Unit>
}
