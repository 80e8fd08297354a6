/*
 * Preview data for the shop shortcut item. One base item is built from an image and a text display
 * item, and q0 returns it together with five copies that differ only in their text and, for two of
 * them, the boolean flag.
 */
package com.dorrivan.kream.ui.my.shop;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dorrivan.kream.models.common.ImageDisplayItem;
import com.dorrivan.kream.models.common.TextDisplayItem;
import com.dorrivan.kream.models.my.ShoppingInfoItemType;
import com.dorrivan.kream.ui.common.GenericDisplayExtKt;

import java.util.Date;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class MyShopItemsSource implements androidx.compose.ui.tooling.preview.PreviewParameterProvider<ShoppingInfoItem2.ShoppingInfoShortcutItem> {
	public static final int STABLE_VERSION = 8;

	@NotNull
	public final ImageDisplayItem badgeImage = GenericDisplayExtKt.createImageDisplayItem$default(null, null, null, null, "", null, null, null, 239, null);

	@NotNull
	public final TextDisplayItem sellerGradeText = GenericDisplayExtKt.createTextDisplayItem$default("판매자 등급", "#222222", null, null, null, 28, null);

	@NotNull
	public final ShoppingInfoItem2.ShoppingInfoShortcutItem shoppingInfoItem = new ShoppingInfoItem2.ShoppingInfoShortcutItem(null, ShoppingInfoItemType.ShortcutBadge, new Date(), false, badgeImage, sellerGradeText);

	@Override
	@NotNull
	public Sequence<ShoppingInfoItem2.ShoppingInfoShortcutItem> q0() {
		ShoppingInfoItem2.ShoppingInfoShortcutItem shoppingInfoItem = this.shoppingInfoItem;
		// Mask 31 (binary 11111) keeps the first five fields from the original and replaces only
		// the text item. The inner mask 254 changes only the first text field, so colour and the
		// other styling stay as they were.
		ShoppingInfoItem2.ShoppingInfoShortcutItem cashItem = ShoppingInfoItem2.ShoppingInfoShortcutItem.copy$default(shoppingInfoItem,
                null, null, null, false,
                null,
                TextDisplayItem.copy$default(sellerGradeText, "30,000P", null, null,
						null, null, null, null, null, 254, null), 31, null);

		// Mask 23 (binary 10111) clears bit 3, so the passed true replaces the boolean field while
		// the other four fields stay the same. The notice item uses the same mask.
		ShoppingInfoItem2.ShoppingInfoShortcutItem colorItem = ShoppingInfoItem2.ShoppingInfoShortcutItem.copy$default(this.shoppingInfoItem,
                null, null, null, true,
                null,
                TextDisplayItem.copy$default(sellerGradeText, "쿠폰 13", null, null,
						null, null, null, null, null, 254, null), 23, null);

		ShoppingInfoItem2.ShoppingInfoShortcutItem photoPointItem = ShoppingInfoItem2.ShoppingInfoShortcutItem.copy$default(this.shoppingInfoItem,
                null, null, null, false,
                null,
                TextDisplayItem.copy$default(sellerGradeText, "내폰 시세", null, null,
						null, null, null, null, null, 254, null), 31, null);

		ShoppingInfoItem2.ShoppingInfoShortcutItem walletItem = ShoppingInfoItem2.ShoppingInfoShortcutItem.copy$default(this.shoppingInfoItem,
                null, null, null, false,
                null,
                TextDisplayItem.copy$default(sellerGradeText, "친구 초대", null, null,
						null, null, null, null, null, 254, null), 31, null);

		ShoppingInfoItem2.ShoppingInfoShortcutItem notionItem = ShoppingInfoItem2.ShoppingInfoShortcutItem.copy$default(this.shoppingInfoItem,
                null, null, null, true,
                null,
                TextDisplayItem.copy$default(sellerGradeText, "공지사항", null, null,
						null, null, null, null, null, 254, null), 23, null);

		// Yields six entries: the base item, followed by the copies in this order.
		return SequencesKt.sequenceOf(shoppingInfoItem, cashItem, colorItem, photoPointItem, walletItem, notionItem);
	}
}
