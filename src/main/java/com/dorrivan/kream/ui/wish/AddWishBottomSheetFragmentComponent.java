/*
 * Declares the Hilt entry point, installed in the fragment component, whose inject method fills
 * the injected members of AddWishBottomSheetFragment.
 */
package com.dorrivan.kream.ui.wish;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AddWishBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddWishBottomSheetFragmentComponent {
    void inject(AddWishBottomSheetFragment fragment);
}
