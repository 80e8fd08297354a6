/*
 * Contract for the recent search list: a Flow of the stored RecentQuery entries, plus suspending
 * operations to add a query or a social user, remove one entry, or clear them all.
 */
package com.dorrivan.kream.prefs;

import com.dorrivan.kream.models.social.SocialUser;
import com.dorrivan.kream.RecentQuery;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface RecentSearchPreference {

    @NotNull
    Flow<List<RecentQuery>> getRecentQueries();

    /**
     * These are suspend functions as seen from Java: each returns Unit or the coroutine-suspended
     * marker, and the Continuation resumes the caller.
     */
    @org.jetbrains.annotations.Nullable
    Object addRecentQuery(@NotNull RecentQuery recentQuery, @NotNull Continuation<? super Unit> continuation);

    @org.jetbrains.annotations.Nullable
    Object addSocialUser(@NotNull SocialUser socialUser, @NotNull Continuation<? super Unit> continuation);

    @org.jetbrains.annotations.Nullable
    Object removeRecentQuery(@NotNull RecentQuery recentQuery, @NotNull Continuation<? super Unit> continuation);

    @org.jetbrains.annotations.Nullable
    Object clearAll(@NotNull Continuation<? super Unit> continuation);
}
