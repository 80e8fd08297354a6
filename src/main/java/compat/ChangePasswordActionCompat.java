/*
 * Subclasses ChangePasswordAction with an empty body, inheriting every member unchanged.
 */
package compat;

import com.dorrivan.kream.ui.setting.logininfo.password.ChangePasswordAction;

public class ChangePasswordActionCompat extends ChangePasswordAction {
  // Empty
}
