/*
 * Contract for the keep-on-deferred screen's view model. It fixes the UI state and state types for
 * BaseViewModel and declares the three actions the screen can trigger.
 */
package com.dorrivan.kream.ui.setting.keepondeferred;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dorrivan.kream.models.market.KeepOnDeferredModalInfo;
import com.dorrivan.kream.ui.base.BaseViewModel;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public abstract class KeepOnDeferredViewModel extends BaseViewModel<KeepOnDeferredUiState, KeepOnDeferredState> {
    public static final int $stable = 0;

    /**
     * Implemented as a no-op by KeepOnDeferredPreviewViewModel.
     */
    public abstract void toggleKeepOnDeferred();

    public abstract void onPrimaryAction();

    /**
     * Takes a nullable modal info, so callers may pass null.
     */
    public abstract void showModalInfo(@Nullable KeepOnDeferredModalInfo keepOnDeferredModalInfo);
}
