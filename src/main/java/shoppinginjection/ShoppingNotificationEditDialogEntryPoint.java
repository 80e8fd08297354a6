package shoppinginjection;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt's entry point for the shopping notification edit sheet (generated code, written in its siblings' form): its Hilt base casts
 * the fragment component to it.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.dorrivan.kream.ui.notification.shopping.ShoppingNotificationEditDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface ShoppingNotificationEditDialogEntryPoint {
    void injectShoppingNotificationEditDialog(com.dorrivan.kream.ui.notification.shopping.ShoppingNotificationEditDialog dialog);
}
