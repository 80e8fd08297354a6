/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package com.dorrivan.kream.ui.common;

public final class CommonBottomSheetDialogPlaceholder {}
