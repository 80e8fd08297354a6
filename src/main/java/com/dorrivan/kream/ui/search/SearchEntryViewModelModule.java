/*
 * Registers SearchEntryViewModel with Hilt in two parts. SearchEntryViewModelBinding puts the
 * ViewModel into the qualified ViewModel map in the ViewModel component. SearchEntryViewModelKey
 * adds the same class-name string to the key set in the activity-retained component. The two
 * strings must stay identical, and both must change if the class is renamed or moved.
 */
package com.dorrivan.kream.ui.search;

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

@OriginatingElement(topLevelClass = SearchEntryViewModel.class)
public final class SearchEntryViewModelModule {
    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class SearchEntryViewModelBinding {
        @Binds
        @HiltViewModelMap
        @IntoMap
        @StringKey("com.dorrivan.kream.ui.search.SearchEntryViewModel")
        public abstract ViewModel bind(SearchEntryViewModel searchEntryViewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class SearchEntryViewModelKey {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String key() {
            // This is a hand-written literal, so any edit here must be matched in the StringKey
            // above.
            return "com.dorrivan.kream.ui.search.SearchEntryViewModel";
        }
    }
}
