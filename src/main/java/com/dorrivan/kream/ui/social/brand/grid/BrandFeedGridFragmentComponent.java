/*
 * Entry point in the fragment component that lets Hilt_BrandFeedGridFragment.injectIfNecessary()
 * fill a BrandFeedGridFragment's fields after casting its component to this type.
 */
package com.dorrivan.kream.ui.social.brand.grid;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = BrandFeedGridFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BrandFeedGridFragmentComponent {
  void inject(BrandFeedGridFragment brandFeedGridFragment);
}
