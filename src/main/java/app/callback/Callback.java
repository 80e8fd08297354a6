/*
 * Lets a producer of T values register a PlayerEvent observer of T or any supertype.
 */
package app.callback;

public interface Callback<T> {
    void observe(PlayerEvent<? super T> observer);
}
