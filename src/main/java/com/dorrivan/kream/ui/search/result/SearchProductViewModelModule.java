/*
 * Registers SearchProductViewModel with Hilt in two halves. SearchProductViewModelBinding puts the
 * ViewModel into the qualified map in the ViewModel component. SearchProductViewModelKey
 * contributes the matching class-name string to the key set in the activity-retained component.
 * The StringKey and the key() literal must remain the same text, and both must follow a rename or
 * package move.
 */
package com.dorrivan.kream.ui.search.result;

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

@OriginatingElement(topLevelClass = SearchProductViewModel.class)
public final class SearchProductViewModelModule {
    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class SearchProductViewModelBinding {
        @Binds
        @HiltViewModelMap
        @IntoMap
        @StringKey("com.dorrivan.kream.ui.search.result.SearchProductViewModel")
        public abstract ViewModel bind(SearchProductViewModel searchProductViewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class SearchProductViewModelKey {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String key() {
            // A separate literal from the StringKey above, so an edit to one must be repeated in
            // the other.
            return "com.dorrivan.kream.ui.search.result.SearchProductViewModel";
        }
    }
}
