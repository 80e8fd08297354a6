/*
 * Registers RequestInventorySellReviewViewModel with Hilt's view model lookup in two halves.
 * BindsModule maps the class-name string to the view model inside the view model component.
 * ViewModelKeyProvider adds the same string to the key set in the activity-retained component.
 * Both strings must stay identical, or the view model cannot be found.
 */
package com.dorrivan.kream.ui.trade.inventory.review;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = RequestInventorySellReviewViewModel.class)
public final class RequestInventorySellReviewViewModelModule {
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class BindsModule {
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.trade.inventory.review.RequestInventorySellReviewViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(RequestInventorySellReviewViewModel requestInventorySellReviewViewModel);
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class ViewModelKeyProvider {
        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            return "com.dorrivan.kream.ui.trade.inventory.review.RequestInventorySellReviewViewModel";
        }
    }
}
