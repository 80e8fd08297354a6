/*
 * Shows a bottom sheet that lists the kinds of post a user can write, and routes the chosen kind
 * onward. The dialog fragment collects its view model's state and passes the items into a
 * stateless composable together with two callbacks. Tapping a row sends that row's PostType to
 * navigatePost and then dismisses the sheet. The header icon only dismisses it. A preview feeds
 * the same composable three fixed items.
 */
package com.dorrivan.kream.ui.social.post

import android.os.Bundle
import android.view.View
import app.ui.binding.ComposeViewBinding
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.ui.theme.KreamBottomSheetTheme
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.theme.bodyLarge
import com.dorrivan.kream.ui.theme.labelSmall
import com.dorrivan.kream.ui.theme.titleMedium
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableNonIndication
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState

/**
 * Stateless: everything it shows comes from mediaTypes, and rows appear in list order. Each row
 * reports back through onSelect with its own postTypeValue. An empty list renders only the header.
 */
@Composable
private fun MediaTypeSelectBottomSheet(
    mediaTypes: ImmutableList<MediaTypeItem>,
    onSelect: (PostType) -> Unit,
    onDismiss: () -> Unit
) {
    // The column stacks the fixed 60dp header above the scrollable list of types.
    Column(
        modifier = Modifier
            .background(KreamColors.paletteColor115)
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
    ) {
        // Header: title and dismiss icon
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .padding(horizontal = 16.dp)
        ) {
            // The title sits at the start of the header box, and the dismiss icon sits at the end
            // of the same box.
            Text(
                text = stringResource(R.string.mediaTypeSelectTitle),
                style = titleMedium().copy(
                    color = KreamColors.paletteColor3
                ),
                modifier = Modifier.align(Alignment.CenterStart),
            )
            // contentDescription is null, so accessibility services get no label for this icon. A
            // tap calls onDismiss directly.
            Icon(
                painter = painterResource(R.drawable.ic_dismiss),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterEnd)
                    .clickableNonIndication(false, onClick = onDismiss),
            )
        }

        // The list has no height bound of its own, so it takes the height its items need inside
        // the column.
        LazyColumn {
            // itemsIndexed supplies the position only for the divider rule below. No key is
            // passed, so items are identified by position.
            itemsIndexed(mediaTypes) { index, mediaType ->
                Box(
                    modifier = Modifier
                        .clickableNonIndication { onSelect(mediaType.postTypeValue) },
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 14.dp, vertical = 15.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // ImageVector.vectorResource parses the resource as vector XML, so
                        // iconResId must name a vector drawable rather than a bitmap.
                        Icon(
                            imageVector = ImageVector.vectorResource(mediaType.iconResId),
                            contentDescription = null,
                        )
                        Spacer(Modifier.width(16.dp))
                        Text(
                            text = stringResource(mediaType.titleResId),
                            style = bodyLarge().copy(
                                color = KreamColors.paletteColor3
                            ),
                        )
                        // The 4dp gap sits inside the condition, so rows without the badge get no
                        // trailing space.
                        if (mediaType.isShowNewBadge) {
                            Spacer(Modifier.width(4.dp))
                            Box(
                                modifier = Modifier
                                    .background(KreamColors.paletteColor93, RoundedCornerShape(14.dp)),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    text = stringResource(R.string.newBadgeLabel),
                                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                                    style = labelSmall().copy(
                                        color = KreamColors.paletteColor30
                                    )
                                )
                            }
                        }
                    }
                }

                // Separator between items, none after the last one
                if (index < mediaTypes.size - 1) {
                    // With three items, indices 0 and 1 satisfy index < 2 and get a divider, while
                    // index 2 does not.
                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        thickness = 1.dp,
                        color = KreamColors.paletteColor58,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun MediaTypeSelectBottomSheetPreview() {
    // The preview uses KreamTheme, whereas the dialog uses KreamBottomSheetTheme at runtime, so
    // colours may differ between the two.
    KreamTheme {
        // Only the video item sets isShowNewBadge. The other two omit it and take MediaTypeItem's
        // default value.
        val mediaTypes = listOf(
            MediaTypeItem(
                iconResId = R.drawable.ic_media_type_text,
                titleResId = R.string.mediaTypeText,
                postTypeValue = PostType.TEXT,
            ),
            MediaTypeItem(
                iconResId = R.drawable.ic_media_type_photo,
                titleResId = R.string.mediaTypePhoto,
                postTypeValue = PostType.PHOTO,
            ),
            MediaTypeItem(
                iconResId = R.drawable.ic_media_type_video,
                titleResId = R.string.mediaTypeVideo,
                postTypeValue = PostType.VIDEO,
                isShowNewBadge = true,
            ),
        )
        // Both callbacks are empty, so taps in the preview do nothing.
        MediaTypeSelectBottomSheet(
            mediaTypes = mediaTypes.toImmutableList(),
            onSelect = { },
            onDismiss = { },
        )
    }
}

/**
 * The sheet that asks which kind of post to write: its view model's types (photos; video, with the
 * new badge while the style settings' badge time lasts). Written from its Hilt base, its injector
 * and the sheet above: a picked type opens the post editor (PostActivity) for a post of that type
 * and closes the sheet; the header's icon closes it.
 */
@AndroidEntryPoint
class MediaTypeSelectBottomSheetDialog :
    Hilt_MediaTypeSelectBottomSheetDialog<ComposeViewBinding>(ComposeViewBinding::inflate), PostActionable {

    /**
     * viewModels() scopes the view model to this fragment, so its state survives configuration
     * changes that recreate the view.
     */
    private val viewModel: MediaTypeSelectViewModel by viewModels()

    /**
     * The compose content is set on each view creation, so a recreated view gets a fresh
     * composition bound to the same view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            // collectAsState subscribes to the view model's state. Each new state recomposes the
            // sheet with its items list.
            val state by viewModel.collectAsState()
            KreamBottomSheetTheme {
                // On selection, navigatePost receives this fragment, no screen name, no click area
                // and the picked type. dismiss() then runs, so navigation starts while the sheet
                // is still showing. The header icon calls only dismiss().
                MediaTypeSelectBottomSheet(
                    mediaTypes = state.items,
                    onSelect = { postType ->
                        navigatePost(this@MediaTypeSelectBottomSheetDialog, screenName = null, clickArea = null, postType = postType)
                        dismiss()
                    },
                    onDismiss = { dismiss() },
                )
            }
        }
    }
}
