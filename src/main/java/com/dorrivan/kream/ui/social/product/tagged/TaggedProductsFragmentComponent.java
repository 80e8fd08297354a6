package com.dorrivan.kream.ui.social.product.tagged;

import codegen.OriginatingElement;

import components.PlayerEvent;

import generated.GeneratedEntryPoint;

import install.InstallIn;

@OriginatingElement(topLevelClass = TaggedProductsFragment.class)
@GeneratedEntryPoint
@InstallIn(PlayerEvent.class)
public interface TaggedProductsFragmentComponent {
    /**
     * Called only from injectOnce, with the fragment cast to its concrete type.
     */
    void inject(TaggedProductsFragment fragment);
}
