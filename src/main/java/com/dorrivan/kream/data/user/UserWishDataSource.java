/*
 * Declares two suspending wish calls: a paged read selected by a HaveWishParam, and an update that
 * sends a product id with a list of item id strings and answers with an UpdateWishesResult in a
 * Result.
 */
package com.dorrivan.kream.data.user;

import app.params.HaveWishParam;

import com.dorrivan.kream.models.user.PaginatedWish;
import com.dorrivan.kream.models.user.UpdateWishesResult;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

public interface UserWishDataSource {

    /**
     * getHaves in UserHaveDataSource takes the same HaveWishParam type, so one parameter shape
     * selects both haves and wishes.
     */
    @Nullable
    Object getWishes(@NotNull HaveWishParam haveWishParam,
                     @NotNull Continuation<? super @NotNull PaginatedWish> continuation);

    @Nullable
    Object updateWishes(int productId, @NotNull List<String> itemIds,
                        @NotNull Continuation<? super @NotNull Result<UpdateWishesResult>> continuation);
}
