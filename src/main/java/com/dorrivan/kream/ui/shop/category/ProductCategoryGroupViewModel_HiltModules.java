/*
 * Registers ProductCategoryGroupViewModel with Hilt's view-model lookup through two nested modules
 * that both use its fully qualified class name.
 */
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
        topLevelClass = ProductCategoryGroupViewModel.class
)
public final class ProductCategoryGroupViewModel_HiltModules {
    /**
     * Puts the view model into the qualified ViewModel map of the view-model component under its
     * class name.
     */
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ProductCategoryGroupViewModel_BindsModule {
        @IntoMap
        @Binds
        @StringKey(
                "com.dorrivan.kream.ui.shop.category.ProductCategoryGroupViewModel"
        )
        @HiltViewModelMap
        public abstract ViewModel binds(ProductCategoryGroupViewModel vm);
    }

    /**
     * Adds the same name to the key set in the activity-retained component. The key set and the
     * map entry are matched by this name, so the two strings must stay identical.
     */
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ProductCategoryGroupViewModel_KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.dorrivan.kream.ui.shop.category.ProductCategoryGroupViewModel";
        }
    }
}
