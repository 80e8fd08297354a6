/*
 * Declares the entry point through which the fragment-level Hilt component injects a
 * BrandWishUserFragment's members; Hilt_BrandWishUserFragment.inject uses it once per instance.
 */
package com.dorrivan.kream.ui.social.brand.wish;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BrandWishUserFragment.class
)
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface BrandWishUserFragmentComponent {
  void injectBrandWishUserFragment(BrandWishUserFragment brandWishUserFragment);
}
