/*
 * Supplies, as a Dagger factory, the view model key string under the HiltViewModelMap.KeySet
 * qualifier. The key is the fully qualified name of SearchSelectionViewModel, taken from
 * SearchSelectionViewModelKeyModule.provideKey. One shared instance comes from InstanceHolder.
 */
package com.dorrivan.kream.ui.search.selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchSelectionKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static SearchSelectionKeySet create() {
    return SearchSelectionKeySet.InstanceHolder.instance();
  }

  public static String keySet() {
    // The wrapped key is a constant literal, so this null check only fails if provideKey is
    // changed to return null.
    return Preconditions.checkNotNullFromProvides(SearchSelectionViewModelHiltModule.SearchSelectionViewModelKeyModule.provideKey());
  }

  public static final class InstanceHolder {
    public static final SearchSelectionKeySet INSTANCE = new SearchSelectionKeySet();

    public static SearchSelectionKeySet instance() {
      return INSTANCE;
    }
  }
}
