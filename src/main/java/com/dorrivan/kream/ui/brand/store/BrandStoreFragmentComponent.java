package com.dorrivan.kream.ui.brand.store;

import codegen.OriginatingElement;
import components.FragmentComponent;
import hilt.GeneratedEntryPoint;
import install.InstallIn;

@OriginatingElement(topLevelClass = BrandStoreFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrandStoreFragmentComponent {

    /**
     * The fragment component implements this to fill BrandStoreFragment's injected members.
     */
    void inject(BrandStoreFragment brandStoreFragment);


}
