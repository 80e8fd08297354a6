/*
 * Declares the injection entry point that Hilt installs in the fragment component;
 * Hilt_TaggedProductsFragment casts its component to this type and calls inject.
 */
package com.dorrivan.kream.ui.social.product.tagged;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = TaggedProductsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaggedProductsFragmentComponent {
    void inject(TaggedProductsFragment fragment);
}
