/*
 * Shows a read-only bottom sheet of recommendation help entries with a close button. newInstance
 * stores the entries in the arguments, onCreate turns them back into an ImmutableList, and
 * onViewCreated hands that list to HomeRecommendationHelpBottomSheetEntry inside the bottom-sheet
 * theme. From the Compose content, the only interaction is the close icon, whose onClick dismisses
 * the sheet, and nothing is reported back to the caller.
 */
package com.dorrivan.kream.ui.home.collection.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.ui.binding.BottomSheetDragHandleBinding
import com.dorrivan.kream.models.home.RecommendationCollectionHelp
import com.dorrivan.kream.ui.theme.KreamBottomSheetTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.bodyTextStyle
import com.dorrivan.kream.ui.theme.headlineTextStyle
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.IconButtonResize
import com.dorrivan.kream.ui.widget.compose.TextLineIcon
import kotlinx.collections.immutable.persistentListOf

@AndroidEntryPoint
class HomeRecommendationHelpBottomSheet @Inject constructor() :
    Hilt_HomeRecommendationHelpBottomSheet<BottomSheetDragHandleBinding>(BottomSheetDragHandleBinding::inflate) {

    /**
     * Set once in onCreate before onViewCreated reads it, and held as an ImmutableList to match
     * the parameter type of HomeRecommendationHelpBottomSheetEntry.
     */
    private lateinit var helpItems: ImmutableList<RecommendationCollectionHelp>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Copies the stored list into an ImmutableList. When the key is absent, the null falls
        // through to error(), which throws IllegalStateException before any view is built.
        helpItems = requireArguments().getParcelableArrayList<RecommendationCollectionHelp>(
            HELP_KEY
        )?.let {
            it.toImmutableList()
        } ?: error("Required value was null.")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set compose view.
        binding.composeView.setContent {
            KreamBottomSheetTheme {
                // Tapping the close icon is the only path to dismiss() from inside the Compose
                // content, since the list rows have no click handling.
                HomeRecommendationHelpBottomSheetEntry(
                    helpItems = helpItems,
                    onClick = { dismiss() }
                )
            }
        }
    }

    companion object {
        const val HELP_KEY = "helpKey"

        fun newInstance(helpItems: ImmutableList<RecommendationCollectionHelp>) =
            HomeRecommendationHelpBottomSheet().also {
                // The items are stored under HELP_KEY so onCreate can rebuild them after
                // recreation. Both sides must keep the same key.
                // An ArrayList, the type onCreate reads back (a one-item toList() is none: the sheet failed on it).
                it.arguments = bundleOf(HELP_KEY to ArrayList(helpItems))
            }
    }
}

/**
 * Lays out a 60.dp header row, with the title on the left and a 40.dp close button on the right,
 * above a scrolling list of help entries spaced 12.dp apart. An empty list leaves only the header.
 */
@Composable
fun HomeRecommendationHelpBottomSheetEntry(
    helpItems: ImmutableList<RecommendationCollectionHelp>,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(start = 16.dp, end = 8.dp),
        ) {
            Text(
                stringResource(R.string.home_recommendation_help_title),
                style = headlineTextStyle().copy(color = KreamColors.paletteColor3),
                modifier = Modifier.align(Alignment.CenterStart),
            )
            // The icon is 40.dp with 10.dp of padding on each side, so the glyph draws in a 20.dp
            // square inside the 40.dp touch target. The Box's 8.dp end padding keeps the button
            // off the edge.
            IconButtonResize(
                modifier = Modifier.align(Alignment.CenterEnd),
                size = 40.dp,
                onClick = onClick,
                content =
                    @Composable {
                        Icon(
                            ImageVector.vectorResource(R.drawable.ic_close),
                            contentDescription = "icon",
                            modifier = Modifier.size(40.dp).padding(10.dp),
                        )
                    },
            )
        }
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
        ) {
            // The items carry no key, so Compose tracks each row by its position in the list.
            items(helpItems) {
                RecommendationHelpItem(it)
            }
        }
    }
}

/**
 * Preview with two identical entries, each holding two bullet lines, where the close action does
 * nothing.
 */
@Composable
@Preview(showBackground = true)
fun RecommendationHelpBottomSheetPreview() {
    HomeRecommendationHelpBottomSheetEntry(
        persistentListOf(
            RecommendationCollectionHelp(
                "Title",
                "SubTitle",
                persistentListOf("Description1", "Description2"),
            ),
            RecommendationCollectionHelp(
                "Title",
                "SubTitle",
                persistentListOf("Description1", "Description2"),
            ),
        ),
        {},
    )
}

/**
 * Renders one entry as a title, then a subtitle, then a bullet row per description, all
 * left-aligned in the same palette color.
 */
@Composable
fun RecommendationHelpItem(help: RecommendationCollectionHelp) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title or subtitle still lays out an empty Text with its 4.dp bottom padding, so
        // the item keeps its spacing.
        Text(
            help.title ?: "",
            style = KreamTypography.titleTextStyle.copy(color = KreamColors.paletteColor3),
            modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 4.dp),
        )
        Text(
            help.subtitle ?: "",
            style = bodyTextStyle().copy(color = KreamColors.paletteColor3),
            modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 4.dp),
        )
        // A null descriptions shows no bullet rows, the same as an empty list.
        help.descriptions?.forEach {
            // Each description becomes one bullet row, indented 8.dp past the title and subtitle,
            // and the rows appear in list order.
            TextLineIcon(
                text = it,
                icon = ImageVector.vectorResource(R.drawable.ic_bullet_point),
                textStyle = bodyTextStyle().copy(color = KreamColors.paletteColor3),
                spacing = 4.dp,
                modifier = Modifier.padding(start = 8.dp),
            )
        }
    }
}
