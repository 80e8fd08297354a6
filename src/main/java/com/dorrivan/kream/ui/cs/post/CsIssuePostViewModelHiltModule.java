package com.dorrivan.kream.ui.cs.post;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import pp.e_2;

import tq.d_2;

/**
 * Publishes the key set entry and the map binding through which Hilt creates CsIssuePostViewModel.
 */
@dq.a_2(
    topLevelClass = CsIssuePostViewModel.class
)
public final class CsIssuePostViewModelHiltModule {
  @np.h_2
  @e_2(rp.b_2.class)
  public static final class CsIssuePostViewModelKeyModule {
    @np.i_2
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the view model's fully qualified name and the key on bind(); keep the two
      // identical.
      return "com.dorrivan.kream.ui.cs.post.CsIssuePostViewModel";
    }
  }

  @np.h_2
  @e_2(rp.f_2.class)
  public abstract static class CsIssuePostViewModelBindsModule {
    @np.a_2
    @d_2
    @tq.h_2("com.dorrivan.kream.ui.cs.post.CsIssuePostViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(CsIssuePostViewModel vm);
  }
}
