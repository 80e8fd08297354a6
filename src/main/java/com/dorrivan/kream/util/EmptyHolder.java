/*
 * A final class with no fields or behaviour, only a public constructor.
 */
package com.dorrivan.kream.util;

public final class EmptyHolder {

    public EmptyHolder() {
    }
}
