/*
 * Holds four shared composable lambdas as object fields, so each is built once and reused rather
 * than recreated on every call. Two draw the home recommendation label string in different styles,
 * and two draw RecommendationCollectionLargeWrapper with inert callbacks.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.v0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.bodyStyle
import com.dorrivan.kream.ui.theme.labelTextStyle

// Shared composable lambdas used by the home recommendation view holder
object `ComposableSingletons$HomeRecommendationViewHolderKt` {

  /**
   * The label style is copied with only its color replaced, and the text is padded 8dp at the
   * start.
   */
  val `lambda-1`: @Composable () -> Unit =
    {
      Text(
        text = stringResource(R.string.home_recommendation_label),
        modifier = Modifier.padding(start = 8.dp),
        style =
          labelTextStyle().copy(
            color = KreamColors.getLabelColor(),
          ),
      )
    }

  /**
   * Shows the same string as lambda-1, but in body style with the third palette color and no
   * padding.
   */
  val `lambda-2`: @Composable v0_2.() -> Unit =
    {
      Text(
        text = stringResource(R.string.home_recommendation_label),
        style =
          bodyStyle.copy(
            color = KreamColors.getPaletteColor3(),
          ),
      )
    }

  /**
   * getItem yields null for any input, and the click, bind and long-click handlers ignore their
   * arguments, so none of these callbacks does anything.
   */
  val `lambda-3`: @Composable l_2.() -> Unit =
    {
      RecommendationCollectionLargeWrapper(
        getItem = { null },
        onClickItem = { _, _, _ -> },
        onBind = {},
        onLongClickItem = { _, _ -> },
      )
    }

  /**
   * Passes the same arguments as lambda-3.
   */
  val `lambda-4`: @Composable l_2.() -> Unit =
    {
      RecommendationCollectionLargeWrapper(
        getItem = { null },
        onClickItem = { _, _, _ -> },
        onBind = {},
        onLongClickItem = { _, _ -> },
      )
    }
}
