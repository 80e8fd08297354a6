/*
 * Declares an empty final class with no members or module annotations.
 */
package com.dorrivan.kream.ui.account.login;

public final class LoginModule {
}
