package com.dorrivan.kream.ui.brand.store;

import codegen.OriginatingElement;
import components.FragmentComponent;
import hilt.GeneratedEntryPoint;
import install.InstallIn;

@OriginatingElement(topLevelClass = BrandStoreFeedFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrandStoreFeedFragmentComponent{

    /**
     * The fragment component implements this to fill BrandStoreFeedFragment's injected members.
     */
    void inject(BrandStoreFeedFragment brandStoreFeedFragment);

}
