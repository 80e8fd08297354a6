/*
 * Implements a list-adapter delegate for ViewBinding rows entirely from four functions given at
 * construction: a predicate choosing its items, an inflater factory, a binding constructor and a
 * hook run on each new holder. createViewHolder chains inflaterFactory, createBinding and
 * onHolderCreated in that order. The bind and lifecycle overrides do no view work themselves; they
 * read callbacks stored on the holder and invoke any that are non-null, after storing the item for
 * binds.
 */
package com.dorrivan.kream.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 8)
public final class BindingDelegate<I extends T, T, V extends ViewBinding>
        extends BaseListAdapterDelegate<I, T, BindingViewHolder<I, V>> {

    /**
     * Called with the inflater from inflaterFactory and the parent; its result becomes the
     * holder's binding.
     */
    @NotNull
    public final Function2<LayoutInflater, ViewGroup, V> createBinding;
    /**
     * Receives the item at the position, the whole list and the position; its result is
     * isForItem's answer.
     */
    @NotNull
    public final Function3<T, List<? extends T>, Integer, Boolean> predicate;
    /**
     * Runs once per created holder, before the holder is returned.
     */
    @NotNull
    public final Function1<BindingViewHolder<I, V>, Unit> onHolderCreated;
    @NotNull
    public final Function1<ViewGroup, LayoutInflater> inflaterFactory;

    public BindingDelegate(
            @NotNull Function2<? super LayoutInflater, ? super ViewGroup, ? extends V> createBinding,
            @NotNull Function3<? super T, ? super List<? extends T>, ? super Integer, Boolean> predicate,
            @NotNull Function1<? super BindingViewHolder<I, V>, Unit> onHolderCreated,
            @NotNull Function1<? super ViewGroup, ? extends LayoutInflater> inflaterFactory
    ) {
        // Unchecked casts drop the wildcards; they hold because a function taking supertypes and
        // returning a subtype also fits the exact types.
        this.createBinding = (Function2<LayoutInflater, ViewGroup, V>) createBinding;
        this.predicate = (Function3<T, List<? extends T>, Integer, Boolean>) predicate;
        this.onHolderCreated = (Function1<BindingViewHolder<I, V>, Unit>) onHolderCreated;
        this.inflaterFactory = (Function1<ViewGroup, LayoutInflater>) inflaterFactory;
    }

    @Override
    public boolean isForItem(@Nullable List<? extends T> items, int position) {
        // A null list gives the predicate a null item; otherwise get throws for a position outside
        // the list. For position 2 of [a, b, c] the predicate gets (c, list, 2).
        return predicate.invoke(items == null ? null : items.get(position), items, position);
    }

    @Override
    public void bind(@Nullable I item, @NotNull BindingViewHolder<I, V> holder) {
        // The item is stored first so onBind reads the new item, not the previous one.
        holder.setItem(item);
        Function0<Unit> onBind = holder.getOnBind();
        if (onBind != null) {
            onBind.invoke();
        }
    }

    @Override
    public void bindWithPayloads(
            @Nullable I item,
            @NotNull BindingViewHolder<I, V> holder,
            @NotNull List<? extends Object> payloads
    ) {
        holder.setItem(item);
        Function1 onBindPayloads = holder.getOnBindPayloads();
        if (onBindPayloads != null) {
            onBindPayloads.invoke(payloads);
        }
    }

    @Override
    @NotNull
    public BindingViewHolder<I, V> createViewHolder(@NotNull ViewGroup parent) {
        // The inflater is built per parent by inflaterFactory. The second constructor argument
        // (the context) takes its default.
        BindingViewHolder<I, V> viewHolder = new BindingViewHolder<>(
                createBinding.invoke(
                        inflaterFactory.invoke(
                                parent
                        ), parent
                )
        );
        // Because this runs before the return, anything it sets on the holder is ready for the
        // first bind.
        onHolderCreated.invoke(viewHolder);
        return viewHolder;
    }

    @Override
    public void onAttached2(@NotNull BindingViewHolder<I, V> viewHolder) {
        // Each lifecycle override does nothing when the holder's matching callback is null.
        Function0<Unit> onAttached = viewHolder.getOnAttached();
        if (onAttached != null) {
            onAttached.invoke();
        }
    }

    @Override
    public void onDetached2(@NotNull BindingViewHolder<I, V> viewHolder) {
        Function0<Unit> onDetached = viewHolder.getOnDetached();
        if (onDetached != null) {
            onDetached.invoke();
        }
    }

    @Override
    public void onRecycled2(@NotNull BindingViewHolder<I, V> viewHolder) {
        Function0<Unit> onRecycled = viewHolder.getOnRecycled();
        if (onRecycled != null) {
            onRecycled.invoke();
        }
    }
}
