package com.dorrivan.kream.ui.my.point.screen;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.dorrivan.kream.models.user.CreditHistory;
import com.dorrivan.kream.models.user.HistoryType;
import com.dorrivan.kream.ui.my.point.PointListItem;

import java.time.ZonedDateTime;

import kotlin.sequences.Sequence;
import kotlin.sequences.o_2;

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
    public Sequence<PointListItem.PointItem> q0() {
        // Yields the base issued entry first, then deducted, refunded, expired and canceled
        // variants. Each variant overrides title, type and amount. Mask 46 = 2+4+8+32 marks
        // parameters 1, 2, 3 and 5 as defaults, so those fields are kept from history.
        return o_2.q(this.historyItem, this.historyItem.copy(CreditHistory.copy$default(this.history, "구매 시 사용", null, null, null, HistoryType.DEDUCTED, null, -70008.0d, 46, null)), this.historyItem.copy(CreditHistory.copy$default(this.history, "환불 적립", null, null, null, HistoryType.REFUNDED, null, -70008.0d, 46, null)), this.historyItem.copy(CreditHistory.copy$default(this.history, "유효기간 만료", null, null, null, HistoryType.EXPIRED, null, -70008.0d, 46, null)), this.historyItem.copy(CreditHistory.copy$default(this.history, "구매 적립 취소", null, null, null, HistoryType.CANCELED, null, -30000.0d, 46, null)));
    }
}
