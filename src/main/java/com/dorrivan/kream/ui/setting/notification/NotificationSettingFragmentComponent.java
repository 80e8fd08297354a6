/*
 * Hilt entry point installed in the fragment component. Its single inject method fills the
 * injected fields of a NotificationSettingFragment.
 */
package com.dorrivan.kream.ui.setting.notification;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = NotificationSettingFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface NotificationSettingFragmentComponent {
    void inject(NotificationSettingFragment fragment);
}
