/*
 * Registers AddWishBottomSheetViewModel with Hilt's view model support through two modules. One
 * adds the class name to the key set in the activity-retained component. The other binds the view
 * model into a map under that same string key in the view model component.
 */
package com.dorrivan.kream.ui.wish;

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
        topLevelClass = AddWishBottomSheetViewModel.class
)
public final class AddWishBottomSheetViewModel_HiltModules {
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.dorrivan.kream.ui.wish.AddWishBottomSheetViewModel";
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindModule {
        /**
         * This string key must match the one returned by KeyModule.provide, or the map entry and
         * the key set will not line up.
         */
        @Binds
        @StringKey("com.dorrivan.kream.ui.wish.AddWishBottomSheetViewModel")
        @IntoMap
        @HiltViewModelMap
        public abstract ViewModel bind(AddWishBottomSheetViewModel viewModel);
    }
}
