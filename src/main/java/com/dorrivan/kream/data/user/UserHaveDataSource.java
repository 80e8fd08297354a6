/*
 * Declares suspending calls for a user's haves: a paged read selected by a HaveWishParam, an add
 * that answers with a UserHave, and a remove by integer id.
 */
package com.dorrivan.kream.data.user;

import app.params.HaveWishParam;

import com.dorrivan.kream.models.user.PaginatedHave;
import com.dorrivan.kream.models.user.UserHave;
import com.dorrivan.kream.services.user.UserHaveParam;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

import androidx.annotation.Nullable;

public interface UserHaveDataSource {

    @Nullable
    Object getHaves(@NotNull HaveWishParam haveWishParam,
                    @NotNull Continuation<? super @NotNull PaginatedHave> continuation);

    @Nullable
    Object addHave(@NotNull UserHaveParam userHaveParam,
                   @NotNull Continuation<? super @NotNull Result<UserHave>> continuation);

    /**
     * The remove answers with a Retrofit Response whose Unit body means no content is expected, so
     * the status is read from that Response inside the Result.
     */
    @Nullable
    Object removeHave(int haveId,
                      @NotNull Continuation<? super @NotNull Result<Response<Unit>>> continuation);
}
