/*
 * Builds InventorySellingListViewModel instances from two providers, one for DevelopmentPreference
 * and one for SavedStateHandle. create wraps the providers in a factory. Each get call pulls
 * values from them and passes them to newInstance, which calls the constructor.
 */
package com.dorrivan.kream.ui.transaction.inventorysell;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.dorrivan.kream.prefs.DevelopmentPreference;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InventorySellingListViewModel_Factory implements Factory<InventorySellingListViewModel> {
  /**
   * Only the providers are stored, not the values, so every get call asks them again.
   */
  public final Provider<DevelopmentPreference> prefsProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public InventorySellingListViewModel_Factory(Provider<DevelopmentPreference> prefsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.prefsProvider = prefsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InventorySellingListViewModel get() {
    // Each call creates a new view model; whether its dependencies are shared with other instances
    // depends on the providers passed in.
    return newInstance(prefsProvider.get(), savedStateHandleProvider.get());
  }

  public static InventorySellingListViewModel_Factory create(
      Provider<DevelopmentPreference> prefsProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InventorySellingListViewModel_Factory(prefsProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller build the view model directly when both dependencies are already at hand.
   */
  public static InventorySellingListViewModel newInstance(DevelopmentPreference prefs,
      SavedStateHandle savedStateHandle) {
    return new InventorySellingListViewModel(prefs, savedStateHandle);
  }
}
