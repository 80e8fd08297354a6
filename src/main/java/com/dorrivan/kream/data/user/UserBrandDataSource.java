/*
 * Declares suspending calls for a user's saved brands: a paged feed read with optional cursor and
 * sort strings, and add and remove calls keyed by a brand id string.
 */
package com.dorrivan.kream.data.user;

import com.dorrivan.kream.models.product.BrandWishResponse;
import com.dorrivan.kream.models.user.PaginatedSavedBrandFeed;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

public interface UserBrandDataSource {

    @Nullable
    Object getSavedBrandFeed(@Nullable String cursor, @Nullable String sort,
                             @NotNull Continuation<? super @NotNull PaginatedSavedBrandFeed> continuation);

    /**
     * Both the add and the remove answer with a BrandWishResponse inside a Result, so one response
     * type serves either direction.
     */
    @Nullable
    Object postUserBrand(@NotNull String brandId,
                        @NotNull Continuation<? super @NotNull Result<BrandWishResponse>> continuation);

    @Nullable
    Object deleteUserBrand(@NotNull String brandId,
                           @NotNull Continuation<? super @NotNull Result<BrandWishResponse>> continuation);
}
