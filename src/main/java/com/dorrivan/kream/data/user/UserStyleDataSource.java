/*
 * Declares three suspending user-style calls. Two of them post or delete a style by integer post
 * id, and each answers with a SocialActionCount in a Result. The third is a paged read of
 * PaginatedStyleTab selected by a HaveStyleParam.
 */
package com.dorrivan.kream.data.user;

import com.dorrivan.kream.models.social.PaginatedStyleTab;
import com.dorrivan.kream.models.social.SocialActionCount;
import com.dorrivan.kream.services.user.HaveStyleParam;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

public interface UserStyleDataSource {

    @Nullable
    Object postUserStyle(int postId, @NotNull kotlin.coroutines.Continuation<? super kotlin.@NotNull Result<SocialActionCount>> continuation);

    @Nullable
    Object deleteUserStyle(int postId, @NotNull kotlin.coroutines.Continuation<? super kotlin.@NotNull Result<SocialActionCount>> continuation);

    /**
     * The paged read returns its page bare, without a Result, unlike the two post-id calls.
     */
    @Nullable
    Object getStyles(@NotNull HaveStyleParam styleParam, @NotNull kotlin.coroutines.Continuation<? super @NotNull PaginatedStyleTab> continuation);
}
