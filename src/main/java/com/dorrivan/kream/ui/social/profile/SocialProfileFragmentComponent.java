/*
 * Declares the injection entry point installed in Hilt's fragment component;
 * Hilt_SocialProfileFragment casts its component to this type and calls inject on the fragment.
 */
package com.dorrivan.kream.ui.social.profile;

import dagger.hilt.codegen.OriginatingElement;

import com.naver.prismplayer.player.PlayerEvent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = SocialProfileFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SocialProfileFragmentComponent {
    void inject(SocialProfileFragment fragment);
}
