package com.dorrivan.kream.ui.transaction.buyreturn;

import androidx.lifecycle.ViewModel;

/**
 * Registers ReturnReviewViewModel in the Hilt ViewModel map. The two class-name strings below must
 * stay equal to each other and to its full class name.
 */
@dq.a_2(
    topLevelClass = com.dorrivan.kream.ui.transaction.buyreturn.ReturnReviewViewModel.class
)
public final class ReturnReviewViewModelHiltModules {
  @np.h_2
  @pp.e_2(rp.f_2.class)
  public abstract static class ReturnReviewViewModelBindsModule {
    @np.a_2
    @tq.d_2
    @tq.h_2("com.dorrivan.kream.ui.transaction.buyreturn.ReturnReviewViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(ReturnReviewViewModel viewModel);
  }

  @np.h_2
  @pp.e_2(rp.b_2.class)
  public static final class ReturnReviewViewModelKeyModule {
    @np.i_2
    @tq.e_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Must equal the @tq.h_2 string above and follow any rename or move of
      // ReturnReviewViewModel.
      return "com.dorrivan.kream.ui.transaction.buyreturn.ReturnReviewViewModel";
    }
  }
}
