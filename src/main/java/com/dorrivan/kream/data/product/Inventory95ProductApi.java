/*
 * Declares two suspending reads of inventory products: a paged list driven by an Inventory95Param
 * query, and a single product by its integer id.
 */
package com.dorrivan.kream.data.product;

import com.dorrivan.kream.models.product.Inventory95Product;
import com.dorrivan.kream.models.product.PaginatedInventory95Product;
import com.dorrivan.kream.usecase.product.Inventory95Param;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface Inventory95ProductApi {

    @Nullable
    Object getInventory95Products(
            @NotNull Inventory95Param query,
            @NotNull Continuation<? super @NotNull PaginatedInventory95Product> continuation
    );

    /**
     * Only this single-item read is wrapped in Result; the list call returns its page bare.
     */
    @Nullable
    Object getInventory95Product(
            int id,
            @NotNull Continuation<? super @NotNull Result<Inventory95Product>> continuation
    );

}
