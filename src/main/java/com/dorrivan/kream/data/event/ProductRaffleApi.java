/*
 * Declares suspending reads of product raffles in the Kotlin coroutine form: the Continuation
 * receives the result, and the Object return is either that result or the suspension marker.
 */
package com.dorrivan.kream.data.event;

import com.dorrivan.kream.models.event.PaginatedUserProductRaffle;
import com.dorrivan.kream.models.event.UserProductRaffle;

import java.util.Map;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface ProductRaffleApi {

    @Nullable
    Object getUserProductRaffle(
            int productRaffleId,
            @NotNull Continuation<? super @NotNull Result<UserProductRaffle>> $completion
    );

    /**
     * The cursor may be null, and the query map may be empty but not null. Unlike the
     * single-raffle read, the page is returned bare, not wrapped in Result.
     */
    @Nullable
    Object getUserProductRaffles(
            @Nullable
            String cursor,
            @NotNull
            Map<String, String> queries,
            @NotNull
            Continuation<? super @NotNull PaginatedUserProductRaffle> $completion
    );

}
