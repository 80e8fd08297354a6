/*
 * Navigation targets for the settings screen, split into a Developer group and a Menu group. Every
 * target except Menu.Web is a stateless singleton whose equals accepts any instance of its own
 * class and whose hashCode is a fixed constant. Comparisons and map keys therefore behave as if
 * each such class had one value. Menu.Web carries a SettingWebType and compares by identity.
 * SettingPageDestination and SettingDialogDestination give the same singletons second names, and
 * add a factory for Web targets.
 */
package com.dorrivan.kream.ui.setting;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dorrivan.kream.ui.setting.web.SettingWebType;

import org.jetbrains.annotations.NotNull;

public interface SettingDestination {
  /**
   * Group of four singleton targets; SettingDialogDestination aliases three of them.
   */
  interface Developer extends SettingDestination {
    /**
     * INSTANCE is the value to use, but more instances can be made through the implicit public
     * constructor, and equals treats every one of them as equal to INSTANCE.
     */
    @StabilityInferred(parameters = 1)
    final class ApiUrlSelectDialog implements SettingDestination.Developer {
      public static final int STABILITY = 0;
      @NotNull
      public static final SettingDestination.Developer.ApiUrlSelectDialog INSTANCE = new SettingDestination.Developer.ApiUrlSelectDialog();

      @Override
      public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
        // The identity check is a fast path; any other instance of this class is equal too, since
        // the class has no fields.
        if (this == o) {
          return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof SettingDestination.Developer.ApiUrlSelectDialog)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, because every equal instance
        // hashes alike.
        return -1424446278;
      }

      @Override
      @NotNull
      public String toString() {
        // Returns the bare class name, with no outer-interface prefix.
        return "ApiUrlSelectDialog";
      }
    }

    /**
     * Follows the same singleton pattern as ApiUrlSelectDialog, so equality depends on the class
     * alone.
     */
    @StabilityInferred(parameters = 1)
    final class Development implements SettingDestination.Developer {
      public static final int STABILITY = 0;
      @NotNull
      public static final SettingDestination.Developer.Development INSTANCE = new SettingDestination.Developer.Development();

      @Override
      public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
        if (this == o) {
          return true;
        }
        // Each class is final and checks only for itself, so a different Developer target, such as
        // Laboratory, is never equal to this one.
        if (!(o instanceof SettingDestination.Developer.Development)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        // Each target class returns its own distinct constant, so different targets do not share a
        // hash value.
        return -115909990;
      }

      @Override
      @NotNull
      public String toString() {
        return "Development";
      }
    }

    /**
     * Also reachable as SettingDialogDestination.LaboratoryDialogDestination; both names refer to
     * the same INSTANCE.
     */
    @StabilityInferred(parameters = 1)
    final class Laboratory implements SettingDestination.Developer {
      public static final int STABILITY = 0;
      @NotNull
      public static final SettingDestination.Developer.Laboratory INSTANCE = new SettingDestination.Developer.Laboratory();

      @Override
      public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof SettingDestination.Developer.Laboratory)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return -1187247500;
      }

      @Override
      @NotNull
      public String toString() {
        return "Laboratory";
      }
    }

    /**
     * Also exposed as SettingDialogDestination.MoveToProductDialogDestination, which holds this
     * INSTANCE.
     */
    @StabilityInferred(parameters = 1)
    final class MoveToProductDialog implements SettingDestination.Developer {
      public static final int STABILITY = 0;
      @NotNull
      public static final SettingDestination.Developer.MoveToProductDialog INSTANCE = new SettingDestination.Developer.MoveToProductDialog();

      @Override
      public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof SettingDestination.Developer.MoveToProductDialog)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return 2100885162;
      }

      @Override
      @NotNull
      public String toString() {
        return "MoveToProductDialog";
      }
    }
  }

  /**
   * Settings targets: eight stateless singletons, plus Web, the one destination that carries data.
   */
  interface Menu extends SettingDestination {
    @StabilityInferred(parameters = 1)
    final class Address implements SettingDestination.Menu {
      public static final int STABILITY = 0;
      @NotNull
      public static final SettingDestination.Menu.Address INSTANCE = new SettingDestination.Menu.Address();

      @Override
      public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof SettingDestination.Menu.Address)) {
          return false;
        }
        // Reached only for an Address that is not INSTANCE, for example one made with the implicit
        // constructor.
        return true;
      }

      @Override
      public int hashCode() {
        return 528399858;
      }

      @Override
      @NotNull
      public String toString() {
        return "Address";
      }
    }

    @StabilityInferred(parameters = 1)
    final class CashReceipt implements SettingDestination.Menu {
      public static final int STABILITY = 0;
      @NotNull
      public static final SettingDestination.Menu.CashReceipt INSTANCE = new SettingDestination.Menu.CashReceipt();

      @Override
      public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof SettingDestination.Menu.CashReceipt)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return -1918758269;
      }

      @Override
      @NotNull
      public String toString() {
        return "CashReceipt";
      }
    }

    @StabilityInferred(parameters = 1)
    final class EditLoginInfo implements SettingDestination.Menu {
      public static final int STABILITY = 0;
      @NotNull
      public static final SettingDestination.Menu.EditLoginInfo INSTANCE = new SettingDestination.Menu.EditLoginInfo();

      @Override
      public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof SettingDestination.Menu.EditLoginInfo)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return -1277758389;
      }

      @Override
      @NotNull
      public String toString() {
        return "EditLoginInfo";
      }
    }

    @StabilityInferred(parameters = 1)
    final class Logout implements SettingDestination.Menu {
      public static final int STABILITY = 0;
      @NotNull
      public static final SettingDestination.Menu.Logout INSTANCE = new SettingDestination.Menu.Logout();

      @Override
      public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof SettingDestination.Menu.Logout)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return 342211532;
      }

      @Override
      @NotNull
      public String toString() {
        return "Logout";
      }
    }

    @StabilityInferred(parameters = 1)
    final class LogoutDialog implements SettingDestination.Menu {
      public static final int STABILITY = 0;
      @NotNull
      public static final SettingDestination.Menu.LogoutDialog INSTANCE = new SettingDestination.Menu.LogoutDialog();

      @Override
      public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof SettingDestination.Menu.LogoutDialog)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return 1130601524;
      }

      @Override
      @NotNull
      public String toString() {
        return "LogoutDialog";
      }
    }

    @StabilityInferred(parameters = 1)
    final class Notification implements SettingDestination.Menu {
      public static final int STABILITY = 0;
      @NotNull
      public static final SettingDestination.Menu.Notification INSTANCE = new SettingDestination.Menu.Notification();

      @Override
      public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof SettingDestination.Menu.Notification)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return 424605101;
      }

      @Override
      @NotNull
      public String toString() {
        return "Notification";
      }
    }

    @StabilityInferred(parameters = 1)
    final class Payment implements SettingDestination.Menu {
      public static final int STABILITY = 0;
      @NotNull
      public static final SettingDestination.Menu.Payment INSTANCE = new SettingDestination.Menu.Payment();

      @Override
      public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof SettingDestination.Menu.Payment)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return 889410564;
      }

      @Override
      @NotNull
      public String toString() {
        return "Payment";
      }
    }

    @StabilityInferred(parameters = 1)
    final class Payout implements SettingDestination.Menu {
      public static final int STABILITY = 0;
      @NotNull
      public static final SettingDestination.Menu.Payout INSTANCE = new SettingDestination.Menu.Payout();

      @Override
      public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof SettingDestination.Menu.Payout)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return 444335080;
      }

      @Override
      @NotNull
      public String toString() {
        return "Payout";
      }
    }

    @StabilityInferred(parameters = 1)
    final class Web implements SettingDestination.Menu {
      public static final int STABILITY = 0;
      /**
       * Final and assigned only in the constructor, so a Web value's type never changes after it
       * is built.
       */
      @NotNull
      public final SettingWebType webType;

      public Web(@NotNull SettingWebType webType) {
        this.webType = webType;
      }

      @NotNull
      public final SettingWebType getWebType() {
        return webType;
      }
    }
  }

  /**
   * The menu destinations under the names SettingViewModel gives them (its page and dialog
   * groups): each names the Menu or Developer destination of that name.
   */
  interface SettingPageDestination {
    /**
     * Each alias is initialized from the matching INSTANCE, so comparing an alias with that
     * INSTANCE by == is true.
     */
    Menu.EditLoginInfo EditLoginInfoDestination = Menu.EditLoginInfo.INSTANCE;
    Menu.Address AddressDestination = Menu.Address.INSTANCE;
    Menu.Payment PaymentDestination = Menu.Payment.INSTANCE;
    Menu.Payout PayoutDestination = Menu.Payout.INSTANCE;
    Menu.CashReceipt CashReceiptDestination = Menu.CashReceipt.INSTANCE;
    Menu.Notification NotificationDestination = Menu.Notification.INSTANCE;
    Menu.LogoutDialog LogoutDialogDestination = Menu.LogoutDialog.INSTANCE;
    Menu.Logout LogoutDestination = Menu.Logout.INSTANCE;

    /**
     * Builds a new Web on each call. Because Web uses identity equality, two calls with the same
     * webType return unequal values.
     */
    static Menu.Web WebDestination(@NotNull SettingWebType webType) {
      return new Menu.Web(webType);
    }
  }

  /**
   * Dialog-style names for three of the Developer singletons; Development has no alias here.
   */
  interface SettingDialogDestination {
    Developer.ApiUrlSelectDialog ApiUrlSelectDialogDestination = Developer.ApiUrlSelectDialog.INSTANCE;
    Developer.MoveToProductDialog MoveToProductDialogDestination = Developer.MoveToProductDialog.INSTANCE;
    /**
     * The alias adds "Dialog" to the name, but it holds the Laboratory singleton itself.
     */
    Developer.Laboratory LaboratoryDialogDestination = Developer.Laboratory.INSTANCE;
  }
}
