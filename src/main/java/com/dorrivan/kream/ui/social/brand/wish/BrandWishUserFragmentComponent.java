package com.dorrivan.kream.ui.social.brand.wish;

@fq.e_2
@dq.a_2(
    topLevelClass = BrandWishUserFragment.class
)
@pp.e_2(rp.c_2.class)
public interface BrandWishUserFragmentComponent {
  /**
   * Called at most once per fragment, guarded by the injected flag in the base class.
   */
  void injectBrandWishUserFragment(BrandWishUserFragment brandWishUserFragment);
}
