/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_BlockedUsersFragment uses to inject BlockedUsersFragment's members on attach.
 */
package com.dorrivan.kream.ui.setting.profileinfo.block;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = BlockedUsersFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface BlockedUsersEntryPoint {
    void injectBlockedUsersFragment(BlockedUsersFragment fragment);
}
