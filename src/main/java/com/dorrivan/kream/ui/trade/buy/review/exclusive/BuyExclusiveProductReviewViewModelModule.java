package com.dorrivan.kream.ui.trade.buy.review.exclusive;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;

import components.ActivityRetainedComponent;
import components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import di.Binds;
import di.Module;
import di.Provides;

import install.InstallIn;

import multibindings.IntoMap;
import multibindings.IntoSet;
import multibindings.StringKey;

@OriginatingElement(topLevelClass = BuyExclusiveProductReviewViewModel.class)
public final class BuyExclusiveProductReviewViewModelModule {

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ViewModelKeyProvider {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must equal the StringKey below. If they differ, the key set names an entry that the
            // map lacks.
            return "com.dorrivan.kream.ui.trade.buy.review.exclusive.BuyExclusiveProductReviewViewModel";
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("com.dorrivan.kream.ui.trade.buy.review.exclusive.BuyExclusiveProductReviewViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(BuyExclusiveProductReviewViewModel buyExclusiveProductReviewViewModel);
    }
}
