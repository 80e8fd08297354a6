/*
 * Registers SellProductReviewViewModel with Hilt in two parts that use the same class-name string.
 * One part adds the key to the set Hilt checks to see whether a ViewModel is Hilt-managed, in the
 * activity-retained component. The other binds the ViewModel into the ViewModel map, in the
 * ViewModel component. If the two strings differ, Hilt's factory cannot find the binding.
 */
package com.dorrivan.kream.ui.trade.sell.review;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = SellProductReviewViewModel.class)
public final class SellProductReviewViewModelModule {
    @Module
    @InstallIn({
            ActivityRetainedComponent.class
    })
    public final static class ViewModelKeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must equal the StringKey on bindViewModel below and SellProductReviewViewModel's
            // fully qualified class name.
            return "com.dorrivan.kream.ui.trade.sell.review.SellProductReviewViewModel";
        }
    }

    @Module
    @InstallIn({
            ViewModelComponent.class
    })
    public abstract static class ViewModelBindingModule {
        // Binds instead of providing, so the map entry reuses the ViewModel's own constructor
        // binding.
        @Binds
        @IntoMap
        @StringKey("com.dorrivan.kream.ui.trade.sell.review.SellProductReviewViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(SellProductReviewViewModel vmodel);
    }
}
