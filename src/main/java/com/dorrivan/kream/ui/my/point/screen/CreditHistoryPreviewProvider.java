/*
 * Supplies sample point-history rows for Compose previews. One CreditHistory with fixed
 * timestamps, type ISSUED and amount 2350.0 is wrapped in a PointListItem.PointItem. getValues
 * derives the other rows by copying both the history and the item, so a preview renders one row
 * per sequence element.
 */
package com.dorrivan.kream.ui.my.point.screen;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.dorrivan.kream.models.user.CreditHistory;
import com.dorrivan.kream.models.user.HistoryType;
import com.dorrivan.kream.ui.my.point.PointListItem;

import java.time.ZonedDateTime;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CreditHistoryPreviewProvider implements PreviewParameterProvider<PointListItem.PointItem> {
    public static final int stabilityBits = 8;
    @NotNull
    public final CreditHistory history = new CreditHistory("판매 적립", "주문번호 I-EL2983685-1", null, ZonedDateTime.parse("2023-09-04T03:48:42Z"), HistoryType.ISSUED, ZonedDateTime.parse("2023-10-04T15:00:00Z"), 2350.0d);
    @NotNull
    public final PointListItem.PointItem historyItem = new PointListItem.PointItem(this.history);

    @Override
    @NotNull
    public Sequence<PointListItem.PointItem> getValues() {
        // Yields the base issued entry first, then deducted, refunded, expired and canceled
        // variants. Each variant overrides title, type and amount; the other fields are kept
        // from history.
        return SequencesKt.sequenceOf(this.historyItem, this.historyItem.copy(this.history.copy("구매 시 사용", history.getDescription(), history.getDestinationUrl(), history.getDateCreated(), HistoryType.DEDUCTED, history.getDateExpires(), -70008.0d)), this.historyItem.copy(this.history.copy("환불 적립", history.getDescription(), history.getDestinationUrl(), history.getDateCreated(), HistoryType.REFUNDED, history.getDateExpires(), -70008.0d)), this.historyItem.copy(this.history.copy("유효기간 만료", history.getDescription(), history.getDestinationUrl(), history.getDateCreated(), HistoryType.EXPIRED, history.getDateExpires(), -70008.0d)), this.historyItem.copy(this.history.copy("구매 적립 취소", history.getDescription(), history.getDestinationUrl(), history.getDateCreated(), HistoryType.CANCELED, history.getDateExpires(), -30000.0d)));
    }
}
