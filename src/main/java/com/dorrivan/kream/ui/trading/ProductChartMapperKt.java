package com.dorrivan.kream.ui.trading;

import com.dorrivan.kream.models.common.TagItem;
import com.dorrivan.kream.models.common.TextDisplayItem;
import com.dorrivan.kream.models.trading.ProductChartItem;

import org.jetbrains.annotations.NotNull;

import app.ui.stable.MappersKt;

public final class ProductChartMapperKt {
   @NotNull
   public static final StableProductChartItem toChartUiModel(@NotNull ProductChartItem item) {
      TextDisplayItem title;
      TextDisplayItem subtitle;
      TextDisplayItem price;
      TextDisplayItem changeAmount;
      TextDisplayItem changeRate;
      TextDisplayItem description;
      TagItem tag;
      return new StableProductChartItem(item.getProductId(),
            (title = item.getTitle()) != null ? MappersKt.toStableTextDisplayItem(title) : null,
              (subtitle = item.getSubtitle()) != null ? MappersKt.toStableTextDisplayItem(subtitle) : null,
              (price = item.getPrice()) != null ? MappersKt.toStableTextDisplayItem(price) : null,
              (changeAmount = item.getChangeAmount()) != null ? MappersKt.toStableTextDisplayItem(changeAmount) : null,
              (changeRate = item.getChangeRate()) != null ? MappersKt.toStableTextDisplayItem(changeRate) : null,
              (description = item.getDescription()) != null ? MappersKt.toStableTextDisplayItem(description) : null,
              (tag = item.getTag()) != null ? MappersKt.toStableTagItem(tag) : null,
              item.getImageUrl(),
              item.getChartData());
   }
}
