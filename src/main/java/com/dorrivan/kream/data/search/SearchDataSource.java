/*
 * Declares the single suspending search call: an optional query string goes in, and a
 * PaginatedSearchCards page comes back through the Kotlin continuation.
 */
package com.dorrivan.kream.data.search;

import com.dorrivan.kream.models.product.PaginatedSearchCards;

import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface SearchDataSource {

    @Nullable
    Object searchCards(@Nullable String query, @NotNull Continuation<? super @NotNull PaginatedSearchCards> continuation);
}
