package com.dorrivan.kream.ui.setting.address;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import np.h_2;

/**
 * Hilt modules that bind {@code AddressListViewModel} into the ViewModel map and provide its key.
 */
@dq.a_2(topLevelClass = AddressListViewModel.class)
public final class AddressListViewModelHiltModule {
  @h_2
  @pp.e_2(rp.f_2.class)
  public abstract static class AddressListViewModelBinding {
    /**
     * The map key here and the string from provideAddressListViewModelKey are the same class name.
     * Keep both in step if the class is renamed or moved.
     */
    @np.a_2
    @tq.d_2
    @tq.h_2("com.dorrivan.kream.ui.setting.address.AddressListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AddressListViewModel viewModel);
  }

  @h_2
  @pp.e_2(rp.b_2.class)
  public static final class AddressListViewModelKey {
    @np.i_2
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String provideAddressListViewModelKey() {
      return "com.dorrivan.kream.ui.setting.address.AddressListViewModel";
    }
  }
}
