/*
 * Holds prebuilt composable lambdas, each created once as a val on this object and reused on every
 * call. Four of them render a fixed sample StableTextDisplayItem through textDisplayItemView in
 * KreamTypography.body, one each for the Text, DatePeriod, CountDown and PriceFluctuation
 * description types. stringLambda instead forwards its String argument to
 * TextDisplayItemTextLambda.renderText.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.runtime.Composable
import com.dorrivan.kream.models.common.DescriptionType
import com.dorrivan.kream.models.common.TextLookup
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import kotlinx.collections.immutable.toImmutableList

/**
 * Composable lambdas for [textDisplayItemView].
 * */
object ComposableSingletonsTextDisplayItemViewKt {
  /**
   * Unlike the other lambdas here, this one takes its text at call time, so one instance serves
   * any string.
   */
  val stringLambda: @Composable (String) -> Unit = {
    TextDisplayItemTextLambda.renderText(it)
  }

  val textLookupLambda: @Composable () -> Unit =
    @Composable {
      // The text embeds the token ;tl_0;, and the single TextLookup repeats that same token as its
      // first argument, so changing one without the other breaks the pairing.
      textDisplayItemView(
        item = StableTextDisplayItem(
          "구매 후 배송완료 시 수수료의 최대 ;tl_0; 적립",
          listOf(
            TextLookup(
              ";tl_0;",
              true,
              "100%",
              0,
              true,
              true,
              color = "#ffff7500",
              type = DescriptionType.Text
            )
          ).toImmutableList(),
          null,
          DescriptionType.Text,
          null,
          null,
          null,
          null
        ),
        style = KreamTypography.body
      )
    }

  val datePeriodLambda: @Composable () -> Unit =
    @Composable {
      // The text is two UTC ISO-8601 instants joined by " ~ ".
      textDisplayItemView(
        item = StableTextDisplayItem(
          "2022-07-07T08:27:40Z ~ 2022-08-06T08:27:40Z",
          null,
          null,
          DescriptionType.DatePeriod,
          null,
          null,
          null,
          null
        ),
        style = KreamTypography.body
      )
    }

  val countDownLambda: @Composable () -> Unit =
    @Composable {
      // The text is a single UTC ISO-8601 instant.
      textDisplayItemView(
        item = StableTextDisplayItem(
          "2023-05-02T06:04:03Z",
          null,
          null,
          DescriptionType.CountDown,
          null,
          null,
          null,
          null
        ),
        style = KreamTypography.body
      )
    }

  val priceFluctuationLambda: @Composable () -> Unit =
    @Composable {
      // The amount carries an explicit plus sign, and this is the only sample that fills the third
      // constructor argument, here with a colour string.
      textDisplayItemView(
        item = StableTextDisplayItem(
          "+31000",
          null,
          "#ffdc644e",
          DescriptionType.PriceFluctuation,
          null,
          null,
          null,
          null
        ),
        style = KreamTypography.body
      )
    }
}
