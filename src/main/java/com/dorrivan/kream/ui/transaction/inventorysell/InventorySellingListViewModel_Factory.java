package com.dorrivan.kream.ui.transaction.inventorysell;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.t_2;

import or.c_2;

import com.dorrivan.kream.prefs.DevelopmentPreference;

@e_2
@QualifierMetadata
@t_2
public final class InventorySellingListViewModel_Factory implements Factory<InventorySellingListViewModel> {
  public final c_2<DevelopmentPreference> prefsProvider;

  public final c_2<SavedStateHandle> savedStateHandleProvider;

  public InventorySellingListViewModel_Factory(c_2<DevelopmentPreference> prefsProvider,
      c_2<SavedStateHandle> savedStateHandleProvider) {
    this.prefsProvider = prefsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InventorySellingListViewModel get() {
    return newInstance(prefsProvider.get(), savedStateHandleProvider.get());
  }

  public static InventorySellingListViewModel_Factory create(
      c_2<DevelopmentPreference> prefsProvider, c_2<SavedStateHandle> savedStateHandleProvider) {
    return new InventorySellingListViewModel_Factory(prefsProvider, savedStateHandleProvider);
  }

  /**
   * Argument order matches the view-model constructor: prefs first, then savedStateHandle.
   */
  public static InventorySellingListViewModel newInstance(DevelopmentPreference prefs,
      SavedStateHandle savedStateHandle) {
    return new InventorySellingListViewModel(prefs, savedStateHandle);
  }
}
