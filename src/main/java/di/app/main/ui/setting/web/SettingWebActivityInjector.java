package di.app.main.ui.setting.web;

import com.dorrivan.kream.ui.setting.web.SettingWebActivity;

/**
 * Entry point on the activity component; Hilt_SettingWebActivity casts to it when injecting (written in
 * the form of its siblings, e.g. PointActivityInjector).
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SettingWebActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SettingWebActivityInjector {
    void injectSettingWebActivity(SettingWebActivity settingWebActivity);
}
