package di.app.main.ui.widget;

import com.dorrivan.kream.ui.widget.SendToEmailDialog;

/**
 * Entry point on the fragment component; Hilt_SendToEmailDialog casts to it when injecting (written in
 * the form of its siblings, e.g. PointActivityInjector).
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SendToEmailDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SendToEmailDialogInjector {
    void injectSendToEmailDialog(SendToEmailDialog sendToEmailDialog);
}
