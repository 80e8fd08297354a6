package pointinjection;

import com.dorrivan.kream.ui.my.point.HelpDialog;

/**
 * Entry point on the fragment component; Hilt_HelpDialog casts to it when injecting (written in the
 * form of its siblings, e.g. PointActivityInjector).
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = HelpDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface HelpDialogEntryPoint {
    void injectHelpDialog(HelpDialog helpDialog);
}
