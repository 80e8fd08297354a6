package com.dorrivan.kream.ui.trade.inventory.review;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = RequestInventorySellReviewViewModel.class)
public final class RequestInventorySellReviewViewModelModule {
    /**
     * Binds the view model into the map consulted by the factory returned from
     * getDefaultViewModelProviderFactory.
     */
    @dagger.Module
    @dagger.hilt.InstallIn(rp.f_2.class)
    public abstract static class BindsModule {
        @np.a_2
        @dagger.multibindings.IntoMap
        @tq.h_2("com.dorrivan.kream.ui.trade.inventory.review.RequestInventorySellReviewViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(RequestInventorySellReviewViewModel requestInventorySellReviewViewModel);
    }

    @dagger.Module
    @dagger.hilt.InstallIn(rp.b_2.class)
    public static final class ViewModelKeyProvider {
        @dagger.Provides
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // Same text as the bindViewModel key. A mismatch leaves the view model out of the key
            // set.
            return "com.dorrivan.kream.ui.trade.inventory.review.RequestInventorySellReviewViewModel";
        }
    }
}
