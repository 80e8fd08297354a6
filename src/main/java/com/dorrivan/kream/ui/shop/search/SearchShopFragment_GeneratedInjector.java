package com.dorrivan.kream.ui.shop.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** The shop search page's injector (its Hilt base casts the fragment's component to it). */
@OriginatingElement(topLevelClass = SearchShopFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchShopFragment_GeneratedInjector {
    void injectSearchShopFragment(SearchShopFragment fragment);
}
