/*
 * Configures a navigation argument as an Int whose default comes from the launching intent's
 * "productId" extra.
 */
package com.dorrivan.kream.ui.products

import android.content.Intent
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal class RelatedProductIdArgument(
  private val intent: Intent,
) : (NavArgumentBuilder) -> Unit {
  public override operator fun invoke(portableRouteArguments: NavArgumentBuilder): Unit = configureArgs(
      portableRouteArguments)

  private fun configureArgs(portableRouteArguments: NavArgumentBuilder): Unit {
    portableRouteArguments.type = NavType.IntType
    // getIntExtra returns -1 when the extra is absent, so a missing product id becomes a default
    // of -1.
    portableRouteArguments.defaultValue = intent.getIntExtra("productId", -1)
  }
}
