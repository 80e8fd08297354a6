package com.dorrivan.kream.ui.transaction.sell;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.InstallIn;

import internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = SellingListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SellingListFragmentComponent {
   void inject(SellingListFragment fragment);
}
