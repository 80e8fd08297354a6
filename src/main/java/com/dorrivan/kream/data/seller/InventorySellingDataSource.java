/*
 * Declares two suspending seller-inventory reads: a page of inventory asks selected by an
 * ItemsParam, and one InventoryAsk fetched by integer item id.
 */
package com.dorrivan.kream.data.seller;

import com.dorrivan.kream.models.seller.InventoryAsk;
import com.dorrivan.kream.models.seller.PaginatedInventoryAsk;
import com.dorrivan.kream.services.seller.ItemsParam;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

public interface InventorySellingDataSource {

    @Nullable
    Object getInventoryAsks(@NotNull ItemsParam itemsParam,
                            @NotNull Continuation<? super @NotNull PaginatedInventoryAsk> continuation);

    /**
     * Only this lookup wraps its answer in Result, so a failed lookup can come back as a value,
     * while the paged call returns its page bare.
     */
    @Nullable
    Object getInventoryAsk(int itemId,
                           @NotNull Continuation<? super @NotNull Result<InventoryAsk>> continuation);
}
