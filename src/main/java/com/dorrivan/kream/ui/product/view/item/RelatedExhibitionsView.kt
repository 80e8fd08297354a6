/*
 * Shows a titled column of product exhibitions by handing the list to ExhibitionsView and
 * forwarding each click, with its url, name and screen type, to the caller's callback. A sample
 * exhibition with only its first two fields set backs the preview, which lists it three times.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.models.product.ProductExhibition
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.sectionTitleTextStyle
import com.dorrivan.kream.ui.widget.compose.ExhibitionsView
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Declared at top level so the preview can reuse one instance; the last three constructor
 * arguments are null.
 */
val sampleExhibition = ProductExhibition(
    "일이삼사오육칠팔구십일이삼사오육칠팔구십",
    "옷장에 하나씩은 있어야 스타일 완성!",
    null, null, null
)

@Composable
fun RelatedExhibitionsView(
    title: String,
    items: ImmutableList<ProductExhibition>,
    onExhibitionClicked: (url: String, title: String, screenType: Int) -> Unit
) {
    // The column has only vertical padding: the title adds its own 16dp sides, and ExhibitionsView
    // gets 16.dp as its second argument.
    Column(
        modifier = Modifier.padding(top = 24.dp, bottom = 28.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            style = sectionTitleTextStyle().copy(color = KreamColors.paletteColor3)
        )
        // The lambda passes its three arguments on in the same order, so the view's name becomes
        // the title argument of onExhibitionClicked.
        ExhibitionsView(items.toImmutableList(), 16.dp) { url, name, screenType ->
            onExhibitionClicked(url, name, screenType)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun RelatedExhibitionsViewPreview() {
    // The click callback is a no-op, so tapping an item in the preview does nothing.
    RelatedExhibitionsView(
        title = "관련 기획전",
        items = listOf(
            sampleExhibition,
            sampleExhibition,
            sampleExhibition
        ).toImmutableList(),
        onExhibitionClicked = { _, _, _ -> }
    )
}
