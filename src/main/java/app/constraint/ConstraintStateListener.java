/*
 * Callback base whose state start and end hooks do nothing until overridden.
 */
package app.constraint;

public abstract class ConstraintStateListener {
    public void onStateBegin(int stateId, int constraintId) {
    }

    public void onStateEnd(int stateId, int constraintId) {
    }
}
