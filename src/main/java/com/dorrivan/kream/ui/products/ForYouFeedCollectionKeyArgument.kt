/*
 * Configures a navigation argument as a string whose default comes from the launching intent's
 * "collectionKey" extra.
 */
package com.dorrivan.kream.ui.products

import android.content.Intent
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal class ForYouFeedCollectionKeyArgument(
  private val intent: Intent,
) : (NavArgumentBuilder) -> Unit {
  public override operator fun invoke(portableRouteArguments: NavArgumentBuilder): Unit = configureArgs(
      portableRouteArguments)

  private fun configureArgs(portableRouteArguments: NavArgumentBuilder): Unit {
    portableRouteArguments.type = NavType.StringType
    // When the extra is missing, orEmpty makes the default an empty string rather than null.
    portableRouteArguments.defaultValue = intent.getStringExtra("collectionKey").orEmpty()
  }
}
