/*
 * Turns four caller-supplied functions into a list-adapter delegate that inflates a view binding,
 * wraps it in a holder, and forwards bind and lifecycle events to hooks stored on that holder.
 * createViewHolder chains inflaterProvider, then viewCreator, then onViewHolderCreated. Hooks such
 * as onBind and onDetached can be set on the holder there. isForItem leaves the choice of view
 * type to itemMatcher. Each event method reads its hook from the holder and does nothing when that
 * hook is unset.
 */
package com.dorrivan.kream.ui.social.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function3;

import com.dorrivan.kream.util.BaseListAdapterDelegate;
import com.dorrivan.kream.util.BindingViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 8)
public final class FeedItemAdapter<I extends T, T, V extends androidx.viewbinding.ViewBinding> extends BaseListAdapterDelegate<I, T, BindingViewHolder<I, V>> {

    // Stability marker emitted for Compose.
    public static final int STABLE = 0;

    /**
     * Called with the inflater from inflaterProvider and the parent group. The binding it returns
     * supplies the holder's item view through getRoot().
     */
    @NotNull
    public final Function2<LayoutInflater, ViewGroup, V> viewCreator;

    /**
     * Gets the item at the position, or null when the list is null, plus the whole list and the
     * position. Its Boolean result decides whether this delegate handles that position.
     */
    @NotNull
    public final Function3<T, List<? extends T>, Integer, Boolean> itemMatcher;

    /**
     * Runs once for each new holder, before the holder is returned. Hooks registered here are
     * therefore in place before the first bind.
     */
    @NotNull
    public final Function1<SocialViewHolder<I, V>, Unit> onViewHolderCreated;

    /**
     * Maps the parent ViewGroup to the LayoutInflater that viewCreator receives.
     */
    @NotNull
    public final Function1<ViewGroup, LayoutInflater> inflaterProvider;

    public FeedItemAdapter(@NotNull Function2<? super LayoutInflater, ? super ViewGroup, ? extends V> viewCreator, @NotNull Function3<? super T, ? super List<? extends T>, ? super Integer, Boolean> itemMatcher, @NotNull Function1<? super SocialViewHolder<I, V>, Unit> onViewHolderCreated, @NotNull Function1<? super ViewGroup, ? extends LayoutInflater> inflaterProvider) {
        // The double casts drop the wildcard bounds so the functions fit the invariant field
        // types. The function objects themselves are stored as given.
        this.viewCreator = (Function2<LayoutInflater, ViewGroup, V>) (Function2) viewCreator;
        this.itemMatcher = (Function3<T, List<? extends T>, Integer, Boolean>) (Function3) itemMatcher;
        this.onViewHolderCreated = (Function1<SocialViewHolder<I, V>, Unit>) (Function1) onViewHolderCreated;
        this.inflaterProvider = (Function1<ViewGroup, LayoutInflater>) inflaterProvider;
    }

    @Override // com.dorrivan.kream.util.BaseListAdapterDelegate
    public boolean isForItem(@Nullable List<? extends T> list, int i) {
        // A non-null list is indexed at i, so i must be in range or get throws before the matcher
        // runs.
        return this.itemMatcher.invoke(list != null ? list.get(i) : null, list, Integer.valueOf(i)).booleanValue();
    }

    @Override // com.dorrivan.kream.util.BaseListAdapterDelegate
    public void bind(@Nullable I i, @NotNull BindingViewHolder<I, V> bindingViewHolder) {
        // The item is stored first so the onBind hook can read it from the holder.
        bindingViewHolder.setItem(i);
        Function0<Unit> onBind = bindingViewHolder.getOnBind();
        if (onBind != null) {
            onBind.invoke();
        }
    }

    @Override // com.dorrivan.kream.util.BaseListAdapterDelegate
    public void bindWithPayloads(@Nullable I i, @NotNull BindingViewHolder<I, V> bindingViewHolder, @NotNull List<? extends Object> list) {
        // Same order as bind: the item is set first, then the payload list is passed whole to the
        // hook, which may receive an empty list.
        bindingViewHolder.setItem(i);
        Function1 onBindPayloads = bindingViewHolder.getOnBindPayloads();
        if (onBindPayloads != null) {
            onBindPayloads.invoke(list);
        }
    }

    @Override // com.dorrivan.kream.util.BaseListAdapterDelegate
    @NotNull
    public BindingViewHolder<I, V> createViewHolder(@NotNull ViewGroup viewGroup) {
        // The inflater is derived from the parent group before viewCreator runs, so both calls see
        // the same parent.
        V binding = this.viewCreator.invoke(this.inflaterProvider.invoke(viewGroup), viewGroup);
        SocialViewHolder<I, V> socialViewHolder = new SocialViewHolder<>(binding, binding.getRoot());
        this.onViewHolderCreated.invoke(socialViewHolder);
        return socialViewHolder;
    }

    @Override // com.dorrivan.kream.util.BaseListAdapterDelegate
    public void onAttached2(@NotNull BindingViewHolder<I, V> bindingViewHolder) {
        // Attach, detach and recycle events all follow this pattern: a null hook makes the event a
        // no-op.
        Function0<Unit> onAttached = bindingViewHolder.getOnAttached();
        if (onAttached != null) {
            onAttached.invoke();
        }
    }

    @Override // com.dorrivan.kream.util.BaseListAdapterDelegate
    public void onDetached2(@NotNull BindingViewHolder<I, V> bindingViewHolder) {
        Function0<Unit> onDetached = bindingViewHolder.getOnDetached();
        if (onDetached != null) {
            onDetached.invoke();
        }
    }

    @Override // com.dorrivan.kream.util.BaseListAdapterDelegate
    public void onRecycled2(@NotNull BindingViewHolder<I, V> bindingViewHolder) {
        Function0<Unit> onRecycled = bindingViewHolder.getOnRecycled();
        if (onRecycled != null) {
            onRecycled.invoke();
        }
    }
}
