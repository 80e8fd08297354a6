/*
 * Declares the entry point, installed in Hilt's fragment component, that
 * Hilt_ExhibitionFragment.inject() casts its component to in order to fill the fragment's members.
 */
package com.dorrivan.kream.ui.exhibition;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ExhibitionFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface ExhibitionFragment_GeneratedInjector {
  void injectExhibitionFragment(ExhibitionFragment fragment);
}
