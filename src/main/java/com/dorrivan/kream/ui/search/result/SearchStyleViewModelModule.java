/*
 * Registers SearchStyleViewModel with Hilt. SearchStyleViewModelBinding puts the ViewModel into
 * the qualified map in the ViewModel component. SearchStyleViewModelKey contributes the same
 * class-name string to the key set in the activity-retained component. The StringKey and key()
 * literals must stay equal, and both must change if the class is renamed or moved.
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

@OriginatingElement(topLevelClass = SearchStyleViewModel.class)
public final class SearchStyleViewModelModule {
    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class SearchStyleViewModelBinding {
        @Binds
        @HiltViewModelMap
        @IntoMap
        @StringKey("com.dorrivan.kream.ui.search.result.SearchStyleViewModel")
        public abstract ViewModel bind(SearchStyleViewModel searchStyleViewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class SearchStyleViewModelKey {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String key() {
            // Separate from the StringKey above, so both must be kept in step by hand.
            return "com.dorrivan.kream.ui.search.result.SearchStyleViewModel";
        }
    }
}
