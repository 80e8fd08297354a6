/*
 * Defines the events the display-name screen can emit. The only event here is NavigateBack, which
 * has no fields and exposes one shared INSTANCE. Its equality, hash and text form are fixed, so
 * every NavigateBack value behaves the same.
 */
package com.dorrivan.kream.ui.setting.profileinfo.displayname;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

public interface ChangeDisplayNameEvent {
   @StabilityInferred(
      parameters = 1
   )
   public static final class NavigateBack implements ChangeDisplayNameEvent {
      public static final int $stable = 0;
      @NotNull
      public static final ChangeDisplayNameEvent.NavigateBack INSTANCE = new ChangeDisplayNameEvent.NavigateBack();

      /**
       * Any NavigateBack equals any other because the class carries no state. Null and other types
       * fail the instanceof check and return false.
       */
      @Override
      public boolean equals(@Nullable Object other) {
         boolean result;
         if(this == other) {
            result = true;
         } else if(!(other instanceof ChangeDisplayNameEvent.NavigateBack)) {
            result = false;
         } else {
            ChangeDisplayNameEvent.NavigateBack navigateBack = (ChangeDisplayNameEvent.NavigateBack)other;
            result = true;
         }

         return result;
      }

      @Override
      public int hashCode() {
         // A fixed hash is consistent with equals, since all instances are equal and so must share
         // one hash code.
         return 1927826990;
      }

      @Override
      @NotNull
      public String toString() {
         return "NavigateBack";
      }
   }
}
