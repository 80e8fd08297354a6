package com.dorrivan.kream.ui.social.profile;

import codegen.OriginatingElement;

import components.PlayerEvent;

import generated.GeneratedEntryPoint;

import install.InstallIn;

@OriginatingElement(topLevelClass = SocialProfileFragment.class)
@GeneratedEntryPoint
@InstallIn(PlayerEvent.class)
public interface SocialProfileFragmentComponent {
    /**
     * Called only from injectOnce, with the fragment cast to its concrete type.
     */
    void inject(SocialProfileFragment fragment);
}
