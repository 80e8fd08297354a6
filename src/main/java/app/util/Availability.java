/*
 * One-method contract whose implementations give a yes-or-no availability answer.
 */
package app.util;

public interface Availability<S, E> {
    boolean isAvailable();
}
