/*
 * Binds the KeepOnDeferredViewModel interface in the ViewModel component by constructing
 * KeepOnDeferredViewModelImpl.
 */
package com.dorrivan.kream.di;

import com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModel;
import com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModelImpl;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public final class KeepOnDeferredModule {
    @dagger.Provides
    @NotNull
    public final KeepOnDeferredViewModel provideKeepOnDeferredViewModel() {
        return new KeepOnDeferredViewModelImpl();
    }
}
