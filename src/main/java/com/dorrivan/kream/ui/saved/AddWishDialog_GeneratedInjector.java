package com.dorrivan.kream.ui.saved;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt's entry point for the saved size dialog (generated code, written in its siblings' form):
 * inject() in Hilt_AddWishDialog casts the fragment component to it.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AddWishDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface AddWishDialog_GeneratedInjector {
    void injectAddWishDialog(AddWishDialog dialog);
}
