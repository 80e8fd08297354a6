package compat;

import model.ChangePasswordAction;

/**
 * Declares no members, so every behavior comes unchanged from ChangePasswordAction.
 */
public class ChangePasswordActionCompat extends ChangePasswordAction {
  // Empty
}
