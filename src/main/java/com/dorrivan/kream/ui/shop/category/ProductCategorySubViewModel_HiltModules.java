package com.dorrivan.kream.ui.shop.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
        topLevelClass = ProductCategorySubViewModel.class
)
public final class ProductCategorySubViewModel_HiltModules {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ProductCategorySubViewModel_BindsModule {
        /**
         * Both this key and the key module's string must stay equal to the class's full name,
         * since lookup goes by that name.
         */
        @IntoMap
        @Binds
        @StringKey(
                "com.dorrivan.kream.ui.shop.category.ProductCategorySubViewModel"
        )
        @HiltViewModelMap
        public abstract ViewModel binds(ProductCategorySubViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ProductCategorySubViewModel_KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.dorrivan.kream.ui.shop.category.ProductCategorySubViewModel";
        }
    }
}
