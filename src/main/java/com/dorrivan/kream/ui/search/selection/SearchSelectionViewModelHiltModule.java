/*
 * Registers SearchSelectionViewModel with Hilt in two halves. One half binds the view model into
 * the HiltViewModelMap inside ViewModelComponent. The other adds the same key string to the key
 * set in ActivityRetainedComponent. The StringKey literal and provideKey's return value must stay
 * identical; if they differ, the key set and the map will not line up for this view model.
 */
package com.dorrivan.kream.ui.search.selection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = SearchSelectionViewModel.class
)
public final class SearchSelectionViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SearchSelectionViewModelBindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.search.selection.SearchSelectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SearchSelectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SearchSelectionViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must match the StringKey on bindViewModel character for character.
      return "com.dorrivan.kream.ui.search.selection.SearchSelectionViewModel";
    }
  }
}
