/*
 * Feeds Compose previews a series of StableProductCarouselHeader samples. The constructor builds
 * one shared text style and a base header. That header has an image item, a prefix text, a keyword
 * text coloured #2588e4, a suffix text and a separate action text. getValues returns twelve
 * headers, starting with the base, followed by copies that each swap one or two text slots. The
 * swaps cover short and long prefixes, keywords and suffixes, so the previews show how the header
 * handles text of different lengths.
 */
package com.dorrivan.kream.ui.search.view;

import search.item.StableProductCarouselHeader;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import app.ui.stable.MappersKt;

import com.dorrivan.kream.models.common.LineBreakMode;
import com.dorrivan.kream.ui.common.GenericDisplayExtKt;
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class SearchSuggestionItemsProvider implements PreviewParameterProvider<StableProductCarouselHeader> {
    /**
     * Compose stability marker; not read anywhere in this class.
     */
    public static final int stableFlags = 8;
    @NotNull
    public final StableTextDisplayItem sharedTextItem;
    @NotNull
    public final StableProductCarouselHeader baseItem;

    public SearchSuggestionItemsProvider() {
        // Built with LineBreakMode.ByTruncatingTail; every text slot copied from it shares that
        // setting.
        this.sharedTextItem = MappersKt.toStableTextDisplayItem(GenericDisplayExtKt.createTextDisplayItem$default(null, null, 1, LineBreakMode.ByTruncatingTail, null, 19, null));
        // The image item is given "#f2f2f2" and an empty string. The keyword copy also receives
        // the colour #2588e4, while the prefix and suffix copies change only their text. The final
        // action text is built by its own createTextDisplayItem call instead of copying
        // sharedTextItem.
        this.baseItem = new StableProductCarouselHeader(GenericDisplayExtKt.createImageDisplayItem$default(null, null, "#f2f2f2", null, "", null, null, null, 235, null), StableTextDisplayItem.copy$default(this.sharedTextItem, "방금 본 ", null, null, null, null, null, null, null, 254, null), StableTextDisplayItem.copy$default(this.sharedTextItem, "가나다라마바사아자차카타파하", null, "#2588e4", null, null, null, null, null, 250, null), StableTextDisplayItem.copy$default(this.sharedTextItem, "의 연관 추천입니다", null, null, null, null, null, null, null, 254, null), MappersKt.toStableTextDisplayItem(GenericDisplayExtKt.createTextDisplayItem$default("더보기", null, null, null, null, 30, null)));
    }

    @Override
    @NotNull
    public Sequence<StableProductCarouselHeader> getValues() {
        // The base header is returned first, unchanged, so the first preview shows the default
        // layout.
        StableProductCarouselHeader base = this.baseItem;
        // Keyword variants in this method keep the #2588e4 colour of the base keyword and differ
        // only in length, from four characters here up to longestKeyword.
        StableProductCarouselHeader shortKeyword = StableProductCarouselHeader.copy$default(base, null, null, StableTextDisplayItem.copy$default(this.sharedTextItem, "가나다라", null, "#2588e4", null, null, null, null, null, 250, null), null, null, 27, null);
        // Suffix variant with a much longer trailing text than the base suffix.
        StableProductCarouselHeader longRecommendationSuffix = StableProductCarouselHeader.copy$default(this.baseItem, null, null, null, StableTextDisplayItem.copy$default(this.sharedTextItem, "의 연관 추천 입니다아아아아아아아아", null, null, null, null, null, null, null, 254, null), null, 23, null);
        // Prefix variants place the long text in the first slot; longerRecentPrefix below
        // stretches it further.
        StableProductCarouselHeader longRecentPrefix = StableProductCarouselHeader.copy$default(this.baseItem, null, StableTextDisplayItem.copy$default(this.sharedTextItem, "방금 본 상품이이이이이이이이이 ", null, null, null, null, null, null, null, 254, null), null, null, null, 29, null);
        StableProductCarouselHeader unchangedCopy = StableProductCarouselHeader.copy$default(this.baseItem, null, null, null, null, null, 23, null);
        // Longer than the base keyword by several repeated characters; longestKeyword extends it
        // again.
        StableProductCarouselHeader longKeyword = StableProductCarouselHeader.copy$default(this.baseItem, null, null, StableTextDisplayItem.copy$default(this.sharedTextItem, "가나다라마바사아자차카타파하하하하", null, "#2588e4", null, null, null, null, null, 250, null), null, null, 19, null);
        StableProductCarouselHeader longerRecentPrefix = StableProductCarouselHeader.copy$default(this.baseItem, null, StableTextDisplayItem.copy$default(this.sharedTextItem, "방금 본 상품이이이이이이이이이이이이 ", null, null, null, null, null, null, null, 254, null), null, null, null, 21, null);
        StableProductCarouselHeader secondUnchangedCopy = StableProductCarouselHeader.copy$default(this.baseItem, null, null, null, null, null, 29, null);
        // A second long suffix, with different wording from longRecommendationSuffix.
        StableProductCarouselHeader longSuffix = StableProductCarouselHeader.copy$default(this.baseItem, null, null, null, StableTextDisplayItem.copy$default(this.sharedTextItem, "의 연관 입니다아아아아아아아아", null, null, null, null, null, null, null, 254, null), null, 21, null);
        StableProductCarouselHeader shortKeywordAgain = StableProductCarouselHeader.copy$default(this.baseItem, null, null, StableTextDisplayItem.copy$default(this.sharedTextItem, "가나다라", null, "#2588e4", null, null, null, null, null, 250, null), null, null, 25, null);
        StableProductCarouselHeader thirdUnchangedCopy = StableProductCarouselHeader.copy$default(this.baseItem, null, null, null, null, null, 21, null);
        // The longest keyword in the set, placed last in the sequence.
        StableProductCarouselHeader longestKeyword = StableProductCarouselHeader.copy$default(this.baseItem, null, null, StableTextDisplayItem.copy$default(this.sharedTextItem, "가나다라마바사아자차카타파하하하하하하하하", null, "#2588e4", null, null, null, null, null, 250, null), null, null, 17, null);
        // One preview is produced per element, in this order.
        return SequencesKt.sequenceOf(new StableProductCarouselHeader[]{base, shortKeyword, longRecommendationSuffix, longRecentPrefix, unchangedCopy, longKeyword, longerRecentPrefix, secondUnchangedCopy, longSuffix, shortKeywordAgain, thirdUnchangedCopy, longestKeyword});
    }
}
