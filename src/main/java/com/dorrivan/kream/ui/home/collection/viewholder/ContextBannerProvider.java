/*
 * Supplies five banner samples to Compose previews, all built from one base banner. The
 * constructor makes the base from an image item and four text parts, each a copy of one of two
 * single-line, tail-truncating templates. getValues returns the base and then four variants, each
 * lengthening the text of exactly one part, so previews show overlong texts. Each copy changes
 * only the text and keeps the template's other properties.
 */
package com.dorrivan.kream.ui.home.collection.viewholder;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import app.ui.stable.MappersKt;

import com.dorrivan.kream.models.common.LineBreakMode;
import com.dorrivan.kream.ui.common.GenericDisplayExtKt;
import com.dorrivan.kream.ui.widget.compose.mapper.StableContextBanner;
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Sample context banners for previews, including variants with overly long texts.
 */
@StabilityInferred(parameters = 0)
public final class ContextBannerProvider implements PreviewParameterProvider<StableContextBanner> {
    public static final int bitmaskStability = 8;

    /**
     * Assigned in the constructor because it reads the two template fields below. Field
     * initializers run before the constructor body, so both templates are ready by then; building
     * the banner inline here would read null.
     */
    @NotNull
    public final StableContextBanner contextBanner;



    /**
     * Template for the left and right parts. Its arguments match brandTextItem except that it has
     * null where that one has a hex color string.
     */
    @NotNull
    public final StableTextDisplayItem timeLabelItem = MappersKt.toStableTextDisplayItem(GenericDisplayExtKt.createTextDisplayItem(null, null, 1, LineBreakMode.ByTruncatingTail, null));

    /**
     * Template for the primary and secondary parts; it differs from timeLabelItem only by the hex
     * color string.
     */
    @NotNull
    public final StableTextDisplayItem brandTextItem = MappersKt.toStableTextDisplayItem(GenericDisplayExtKt.createTextDisplayItem(null, "#2588e4", 1, LineBreakMode.ByTruncatingTail, null));

    public ContextBannerProvider() {
        StableContextBanner it;

        // Arguments go image, left, primary, secondary, right, matching the getter order used by
        // copy in getValues. Left and right copy timeLabelItem, and the two middle parts copy
        // brandTextItem.
        it = new StableContextBanner(GenericDisplayExtKt.createImageDisplayItem(null, null, "#f2f2f2", null, null, null, null, null), this.timeLabelItem.copy("1시간 전에 본 ", this.timeLabelItem.getLookupList(), this.timeLabelItem.getColorValue(), this.timeLabelItem.getTypeValue(), this.timeLabelItem.getLineCount(), this.timeLabelItem.getLineBreakValue(), this.timeLabelItem.getActionKind(), this.timeLabelItem.getActionData()), this.brandTextItem.copy("상품카테고리명", this.brandTextItem.getLookupList(), this.brandTextItem.getColorValue(), this.brandTextItem.getTypeValue(), this.brandTextItem.getLineCount(), this.brandTextItem.getLineBreakValue(), this.brandTextItem.getActionKind(), this.brandTextItem.getActionData()), this.brandTextItem.copy("브랜드명 ", this.brandTextItem.getLookupList(), this.brandTextItem.getColorValue(), this.brandTextItem.getTypeValue(), this.brandTextItem.getLineCount(), this.brandTextItem.getLineBreakValue(), this.brandTextItem.getActionKind(), this.brandTextItem.getActionData()), this.timeLabelItem.copy("의 추천 상품", this.timeLabelItem.getLookupList(), this.timeLabelItem.getColorValue(), this.timeLabelItem.getTypeValue(), this.timeLabelItem.getLineCount(), this.timeLabelItem.getLineBreakValue(), this.timeLabelItem.getActionKind(), this.timeLabelItem.getActionData()));
        this.contextBanner = it;
    }

    @Override
    @NotNull
    public Sequence<StableContextBanner> getValues() {
        StableContextBanner it = this.contextBanner;
        // After the base come variants with longer secondary, primary, left and right texts, in
        // that order. For example, the second keeps the image, left, primary and right parts and
        // swaps in a longer secondary text. it and this.contextBanner are the same object.
        return SequencesKt.sequenceOf(it, it.copy(it.getImageItem(), it.getTitleLeftItem(), it.getTitlePrimaryItem(), this.brandTextItem.copy("브랜드명일이삼사 ", this.brandTextItem.getLookupList(), this.brandTextItem.getColorValue(), this.brandTextItem.getTypeValue(), this.brandTextItem.getLineCount(), this.brandTextItem.getLineBreakValue(), this.brandTextItem.getActionKind(), this.brandTextItem.getActionData()), it.getTitleRightItem()), this.contextBanner.copy(this.contextBanner.getImageItem(), this.contextBanner.getTitleLeftItem(), this.brandTextItem.copy("상품카테고리명일이삼사오육칠팔구십", this.brandTextItem.getLookupList(), this.brandTextItem.getColorValue(), this.brandTextItem.getTypeValue(), this.brandTextItem.getLineCount(), this.brandTextItem.getLineBreakValue(), this.brandTextItem.getActionKind(), this.brandTextItem.getActionData()), this.contextBanner.getTitleSecondaryItem(), this.contextBanner.getTitleRightItem()), this.contextBanner.copy(this.contextBanner.getImageItem(), this.timeLabelItem.copy("1시간 2시간 3시간 4시간 훨씬 전에 본 ", this.timeLabelItem.getLookupList(), this.timeLabelItem.getColorValue(), this.timeLabelItem.getTypeValue(), this.timeLabelItem.getLineCount(), this.timeLabelItem.getLineBreakValue(), this.timeLabelItem.getActionKind(), this.timeLabelItem.getActionData()), this.contextBanner.getTitlePrimaryItem(), this.contextBanner.getTitleSecondaryItem(), this.contextBanner.getTitleRightItem()), this.contextBanner.copy(this.contextBanner.getImageItem(), this.contextBanner.getTitleLeftItem(), this.contextBanner.getTitlePrimaryItem(), this.contextBanner.getTitleSecondaryItem(), this.timeLabelItem.copy("의 추천 상품 일이삼사오육칠팔구", this.timeLabelItem.getLookupList(), this.timeLabelItem.getColorValue(), this.timeLabelItem.getTypeValue(), this.timeLabelItem.getLineCount(), this.timeLabelItem.getLineBreakValue(), this.timeLabelItem.getActionKind(), this.timeLabelItem.getActionData())));
    }

}
