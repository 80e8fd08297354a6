/*
 * Holds fixed composable lambdas with no parameters, grouped by widget into nested objects. Each
 * one draws a single widget with hard-coded sample text and drawables and empty click handlers.
 * The lambdas are stored as plain vals, so every caller gets the same instance. In the app bar
 * group they build on each other: titleLambda puts buttonLambda in the app bar's actions, and
 * buttonLambda wraps iconLambda2 in an IconButton.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.layout.v0_2
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.vectorResource
import com.dorrivan.kream.R

object ComposableSingletons {
  object AppBarKt {
    val iconLambda1: @Composable () -> Unit = {
      Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.app_bar_icon),
        contentDescription = null,
        tint = Color.b.u()
      )
    }

    val iconLambda2: @Composable () -> Unit = {
      Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.action_icon),
        contentDescription = null,
        tint = Color.b.u()
      )
    }

    /**
     * The receiver type v0_2 lets this lambda be passed as KreamAppBar's actions argument in
     * titleLambda. The IconButton's empty onClick means pressing it does nothing.
     */
    val buttonLambda: @Composable v0_2.() -> Unit = {
      IconButton(onClick = {}, content = iconLambda2)
    }

    val titleLambda: @Composable () -> Unit = {
      KreamAppBar(
        title = "Title",
        subTitleText = "Subtitle",
        actions = buttonLambda
      )
    }
  }

  object BasicButtonKt {
    val lambda1: @Composable () -> Unit = {
      BorderLightGrayButton(content = "버튼명", onClick = {})
    }

    val lambda2: @Composable () -> Unit = {
      DarkButton(content = "버튼명", onClick = {})
    }
  }

  object BubbleButtonKt {
    /**
     * These four variants differ in image source: a remote image, a local drawable, no imageSource
     * at all, and a gray line-filled bubble style where useOnlyProfileImage is false.
     */
    val lambda1: @Composable () -> Unit = {
      BubbleButton(
        content = "apple_kr",
        imageSource = ImageSource.RemoteImage(""),
        useOnlyProfileImage = true
      )
    }

    val lambda2: @Composable () -> Unit = {
      BubbleButton(
        content = "여름룩",
        imageSource = ImageSource.LocalImage(
          resource = R.drawable.preview_image
        ),
        useOnlyProfileImage = true
      )
    }

    val lambda3: @Composable () -> Unit = {
      BubbleButton(content = "@apple_kr", useOnlyProfileImage = true)
    }

    val lambda4: @Composable () -> Unit = {
      BubbleButton(
        content = "사카이",
        bubbleStyle = BubbleStyle.GRAY_LINE_FILLED,
        useOnlyProfileImage = false
      )
    }
  }

  /**
   * Both lambdas draw the same drawable, one through ProfileCircleImage and one through
   * CircleImage, so the two composables can be compared side by side.
   */
  object CircleChainImageKt {
    val lambda1: @Composable () -> Unit = {
      ProfileCircleImage(resource = R.drawable.circle_image)
    }

    val lambda2: @Composable () -> Unit = {
      CircleImage(resource = R.drawable.circle_image)
    }
  }
}
