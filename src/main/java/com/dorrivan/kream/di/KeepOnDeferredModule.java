package com.dorrivan.kream.di;

import com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModel;
import com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModelImpl;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@dagger.hilt.InstallIn(rp.f_2.class)
public final class KeepOnDeferredModule {
    /**
     * Returns a new implementation on every call; the module holds no state.
     */
    @ec.i_2
    @NotNull
    public final KeepOnDeferredViewModel provideKeepOnDeferredViewModel() {
        return new KeepOnDeferredViewModelImpl();
    }
}
