/*
 * Shows one suggested keyword as a full-width clickable row and hands that keyword to the callback
 * when the row is clicked. Every case-insensitive occurrence of the typed query inside the keyword
 * is drawn in a second style. The two previews cover a long keyword with repeated matches and a
 * short one that matches only when case is ignored.
 */
package com.dorrivan.kream.ui.search.suggest

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.models.search.KeywordSuggestItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import search.item.SearchItem

/**
 * 연관 검색어 아이템 컴포저블
 * 검색어와 일치하는 부분은 다른 스타일로 강조해서 표기
 */
@Composable
fun SearchSuggestKeywordItem(
    item: SearchItem.SuggestKeywordItem,
    onKeywordSelected: (String) -> Unit
) {
    val query = item.query
    val keywordSuggestItem = item.keywordSuggestItem
    // This keyword is both the displayed text and the value passed to onKeywordSelected.
    val suggestItemKeywordValue = keywordSuggestItem.keyword
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableRipple(onClick = { onKeywordSelected.invoke(suggestItemKeywordValue) })
            .padding(16.dp)
            .testTag("searchSuggestKeyword"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val annotatedString = buildAnnotatedString {
            // The keyword is the only text appended, so its character indices equal the offsets
            // that addStyle uses below.
            withStyle(style = KreamTypography.subtitle1.copy(color = KreamColors.paletteColor25).toSpanStyle()) {
                append(suggestItemKeywordValue)
            }
            // 만약 query 가 검색어에 포함되어 있다면 일치하는 부분마다 스타일을 입혀야 함
            if (query.isNotEmpty() && suggestItemKeywordValue.contains(query, true)) {
                // The isNotEmpty check keeps this loop finite, because searching for an empty
                // query would keep returning startIndex.
                var startIndex = 0
                while (true) {
                    // Case is ignored, so a query of "nik" still finds the "Nik" inside "Nike 덩크".
                    val matchedIndex = suggestItemKeywordValue.indexOf(query, startIndex, true)
                    if (matchedIndex == -1) {
                        break
                    }
                    val endIndex = matchedIndex + query.length // exclusive
                    addStyle(
                        style = KreamTypography.subtitle2.copy(color = KreamColors.paletteColor3).toSpanStyle(),
                        start = matchedIndex,
                        end = endIndex
                    )
                    // Searching resumes after each match, so matches never overlap. For "Nik" in
                    // "Nike 덩크Nike…", matches start at 0, 7, 14 and so on, since each "Nike 덩크" is
                    // 7 characters long.
                    startIndex = endIndex
                }
            }
        }
        // A long keyword is cut to one line and ends in an ellipsis.
        BasicText(
            text = annotatedString,
            modifier = Modifier,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SearchSuggestKeywordItemPreview() {
    SearchSuggestKeywordItem(
        SearchItem.SuggestKeywordItem(
            "Nik",
            KeywordSuggestItem("Nike 덩크Nike 덩크Nike 덩크Nike 덩크Nike 덩크Nike 덩크Nike 덩크", null)
        )
    ) {
    }
}

@Preview(showBackground = true)
@Composable
fun SearchSuggestKeywordItemShortPreview() {
    // The lowercase query "l" highlights the uppercase "L" in "LP".
    SearchSuggestKeywordItem(
        SearchItem.SuggestKeywordItem("l", KeywordSuggestItem("LP", null))
    ) {
    }
}
