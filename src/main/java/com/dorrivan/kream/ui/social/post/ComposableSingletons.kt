/*
 * Shows a media type picker with two fixed entries, either on its own or inside the app's bottom
 * sheet theme.
 */
package com.dorrivan.kream.ui.social.post

import androidx.compose.runtime.Composable
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.ui.theme.KreamBottomSheetTheme
import nt.a_2

/** Top-level composable lambdas extracted by Compose compiler. */
internal object ComposableSingletons {

    object MediaTypeSelectBottomSheetDialogKt {
        /**
         * Photos maps to PostType.Image and video to PostType.Video, and only the video entry is
         * marked premium; the list passes through a_2.i0 before it reaches items, and the empty
         * callbacks make a selection or a dismissal do nothing.
         */
        val contentLambda: @Composable () -> Unit = {
            MediaTypeSelectBottomSheet(
                items =
                    a_2.i0(
                        listOf(
                            MediaTypeItem(
                                iconRes = R.drawable.ic_bs_image_24,
                                labelRes = R.string.photos,
                                type = PostType.Image
                            ),
                            MediaTypeItem(
                                iconRes = R.drawable.ic_bs_video_24,
                                labelRes = R.string.video,
                                type = PostType.Video,
                                isPremium = true
                            )
                        )
                    ),
                onSelect = {},
                onDismiss = {}
            )
        }

        /**
         * Reads contentLambda when it is invoked, so the same two-item sheet draws inside
         * KreamBottomSheetTheme.
         */
        val themedContentLambda: @Composable () -> Unit = {
            KreamBottomSheetTheme(content = contentLambda)
        }
    }
}
