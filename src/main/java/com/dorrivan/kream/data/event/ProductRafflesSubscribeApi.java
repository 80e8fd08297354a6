/*
 * Declares two suspending calls keyed by a product raffle's integer id, one removing and one
 * posting a subscription. Each wraps its outcome in kotlin.Result.
 */
package com.dorrivan.kream.data.event;

import com.dorrivan.kream.models.event.UserProductRaffle;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface ProductRafflesSubscribeApi {

    /**
     * The success value is a retrofit Response with a Unit body, so status and headers are
     * available but no payload.
     */
    @Nullable
    Object deleteSubscribe(
            int productRaffleId,
            @NotNull
            Continuation<? super @NotNull Result<Response<Unit>>> $completion
    );

    @Nullable
    Object postSubscribe(
            int productRaffleId,
            @NotNull
            Continuation<? super @NotNull Result<UserProductRaffle>> $completion
    );

}
