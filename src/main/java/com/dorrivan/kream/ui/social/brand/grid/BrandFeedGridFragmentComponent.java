package com.dorrivan.kream.ui.social.brand.grid;

import codegen.OriginatingElement;
import components.FragmentComponent;
import generated.EntryPoint;
import install.InstallIn;

/**
 * Entry point through which the fragment component injects BrandFeedGridFragment's fields.
 */
@OriginatingElement(topLevelClass = BrandFeedGridFragment.class)
@EntryPoint
@InstallIn({FragmentComponent.class})
public interface BrandFeedGridFragmentComponent {
  void inject(BrandFeedGridFragment brandFeedGridFragment);
}
