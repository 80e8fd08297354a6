package com.dorrivan.kream.ui.transaction.buyreturn;

import androidx.lifecycle.ViewModel;

/**
 * Registers ReturnRequestViewModel in the Hilt ViewModel map. Both class-name strings below must
 * stay equal to its full class name.
 */
@dq.a_2(
    topLevelClass = com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestViewModel.class
)
public final class ReturnRequestViewModelHiltModules {
  @np.h_2
  @pp.e_2(rp.f_2.class)
  public abstract static class ReturnRequestViewModelBindsModule {
    @np.a_2
    @tq.d_2
    @tq.h_2("com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(ReturnRequestViewModel viewModel);
  }

  @np.h_2
  @pp.e_2(rp.b_2.class)
  public static final class ReturnRequestViewModelKeyModule {
    @np.i_2
    @tq.e_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Follows any rename or move of ReturnRequestViewModel.
      return "com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestViewModel";
    }
  }
}
