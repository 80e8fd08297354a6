/*
 * Declares what one view type of a RecyclerView adapter supplies: a test for whether it handles an
 * item, holder creation, binding with or without payloads, and recycle, attach and detach hooks.
 */
package com.dorrivan.kream.util;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdapterDelegate<T> {

    void bindViewHolder(
            @Nullable T item,
            int position,
            @NotNull RecyclerView.ViewHolder viewHolder
    );

    void bindViewHolderWithPayloads(
            @Nullable T item,
            int position,
            @NotNull RecyclerView.ViewHolder viewHolder,
            @NotNull List<? extends Object> payloads
    );

    @NotNull
    RecyclerView.ViewHolder createViewHolder(@NotNull ViewGroup parent);

    /**
     * Decides which delegate handles a position; the item passed may be null.
     */
    boolean isForItem(@Nullable T item, int position);

    void onRecycled(@NotNull RecyclerView.ViewHolder viewHolder);

    void onDetached(@NotNull RecyclerView.ViewHolder viewHolder);

    void onAttached(@NotNull RecyclerView.ViewHolder viewHolder);
}
