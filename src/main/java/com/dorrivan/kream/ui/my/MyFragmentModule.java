/*
 * Declares an empty holder class with no members or bindings.
 */
package com.dorrivan.kream.ui.my;

public final class MyFragmentModule {}
