/*
 * Registers BuyExclusiveProductReviewViewModel with Hilt's view model lookup in two parts. The
 * first adds a key string to a set in the activity-retained component. The second binds the view
 * model into a string-keyed map in the view model component. Both use the class's fully qualified
 * name, and the two strings must stay identical for the view model to be resolvable.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = BuyExclusiveProductReviewViewModel.class)
public final class BuyExclusiveProductReviewViewModelModule {

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ViewModelKeyProvider {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must match the @StringKey on bindViewModel below character for character. Renaming
            // or moving the view model class means updating both strings.
            return "com.dorrivan.kream.ui.trade.buy.review.exclusive.BuyExclusiveProductReviewViewModel";
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * Binds rather than provides, so no construction code lives here. The concrete view model
         * is exposed as ViewModel under the same key and built by its own injection.
         */
        @Binds
        @IntoMap
        @StringKey("com.dorrivan.kream.ui.trade.buy.review.exclusive.BuyExclusiveProductReviewViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(BuyExclusiveProductReviewViewModel buyExclusiveProductReviewViewModel);
    }
}
