package com.dorrivan.kream.ui.interest;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt's entry point for the interest size dialog (generated code, written in its siblings' form):
 * inject() in Hilt_AddWishDialog casts the fragment component to it.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AddWishDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface AddWishDialogInjector {
    void injectAddWishDialog(AddWishDialog dialog);
}
