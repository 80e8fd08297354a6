package notificationdi;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt's entry point for the social notification edit sheet (generated code, written in its siblings' form): its Hilt base casts
 * the fragment component to it.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.dorrivan.kream.ui.notification.social.SocialNotificationEditDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface SocialNotificationEditDialogInjector {
    void inject(com.dorrivan.kream.ui.notification.social.SocialNotificationEditDialog dialog);
}
