package com.dorrivan.kream.data.event;

import com.dorrivan.kream.models.event.UserProductRaffle;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import pv.k_2;

import retrofit2.Response;

/**
 * Both calls are keyed by the same int productRaffleId.
 */
public interface ProductRafflesSubscribeApi {

    /**
     * Response<Unit> carries no useful body, so success shows only in the status and headers. The
     * Result can also hold a failure.
     */
    @k_2
    Object subscribeProductRaffle(
            int productRaffleId,
            @NotNull
            Continuation<? super Result<Response<Unit>>> $completion
    );

    @k_2
    Object getSubscribedProductRaffle(
            int productRaffleId,
            @NotNull
            Continuation<? super Result<UserProductRaffle>> $completion
    );

}
