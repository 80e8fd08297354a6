/*
 * Converts a ProductChartItem into the StableProductChartItem used by the trading chart UI. Each
 * nullable text or tag field passes through the stable mappers in app.ui.stable.MappersKt.
 */
package com.dorrivan.kream.ui.trading;

import com.dorrivan.kream.models.common.TagItem;
import com.dorrivan.kream.models.common.TextDisplayItem;
import com.dorrivan.kream.models.trading.ProductChartItem;

import org.jetbrains.annotations.NotNull;

import app.ui.stable.MappersKt;

public final class ProductChartMapperKt {
   /**
    * Arguments are passed in this order: image, name, translated name, style code, option, price,
    * price diff, percentage diff as a tag, destination URL, product. A text or tag field is mapped
    * only when its getter returns non-null; a null getter result stays null. Image, URL and
    * product are passed as they are.
    */
   @NotNull
   public static final StableProductChartItem toChartUiModel(@NotNull ProductChartItem item) {
      // Each local holds one getter result, so the getter is read once for both the null check and
      // the mapping; the assignment inside each argument shows which getter fills which local.
      TextDisplayItem title;
      TextDisplayItem subtitle;
      TextDisplayItem price;
      TextDisplayItem changeAmount;
      TextDisplayItem changeRate;
      TextDisplayItem description;
      TagItem tag;
      return new StableProductChartItem(item.getImage(),
            (title = item.getName()) != null ? MappersKt.toStableTextDisplayItem(title) : null,
              (subtitle = item.getTranslatedName()) != null ? MappersKt.toStableTextDisplayItem(subtitle) : null,
              (description = item.getStyleCode()) != null ? MappersKt.toStableTextDisplayItem(description) : null,
              (changeRate = item.getOption()) != null ? MappersKt.toStableTextDisplayItem(changeRate) : null,
              (price = item.getPrice()) != null ? MappersKt.toStableTextDisplayItem(price) : null,
              (changeAmount = item.getPriceDiff()) != null ? MappersKt.toStableTextDisplayItem(changeAmount) : null,
              (tag = item.getPercentageDiff()) != null ? MappersKt.toStableTagItem(tag) : null,
              item.getDestinationUrl(),
              item.getProduct());
   }
}
