/*
 * Registers BuyProductReviewViewModel with Hilt's view model lookup. One module adds the class's
 * fully qualified name to a key set in the activity-retained component. The other binds the view
 * model into a string-keyed map in the view model component under the same name. The two strings
 * must stay identical for the view model to be resolvable.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal;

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

@OriginatingElement(topLevelClass = BuyProductReviewViewModel.class)
public final class BuyProductReviewViewModelModule {

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ViewModelKeyProvider {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must equal the @StringKey on bindViewModel exactly. Moving or renaming the class
            // means changing both strings.
            return "com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewViewModel";
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * A binding with no construction code. The concrete view model is exposed as ViewModel
         * under the shared key and built by its own injection.
         */
        @Binds
        @IntoMap
        @StringKey("com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(BuyProductReviewViewModel buyProductReviewViewModel);
    }
}
