/*
 * Registers SearchProfileViewModel with Hilt. SearchProfileViewModelBinding places the ViewModel
 * into the qualified map in the ViewModel component. SearchProfileViewModelKey puts the same
 * class-name string into the key set in the activity-retained component. The StringKey and the
 * key() literal must match, and the two must change together after a rename or move.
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

@OriginatingElement(topLevelClass = SearchProfileViewModel.class)
public final class SearchProfileViewModelModule {
    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class SearchProfileViewModelBinding {
        @Binds
        @HiltViewModelMap
        @IntoMap
        @StringKey("com.dorrivan.kream.ui.search.result.SearchProfileViewModel")
        public abstract ViewModel bind(SearchProfileViewModel searchProfileViewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class SearchProfileViewModelKey {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String key() {
            // This literal and the StringKey above must be edited together.
            return "com.dorrivan.kream.ui.search.result.SearchProfileViewModel";
        }

        /** The key under the name SearchResultKeySet calls. */
        public static String provideKey() {
            // Delegating keeps one literal. Because provideKey has no Provides annotation, the key
            // set still receives the string only once, through key().
            return key();
        }
    }
}
