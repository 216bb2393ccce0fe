/*
 * Both fields start equal, and assigning initial back to current restores the starting value.
 */
package state;

/**
 * A value that can be set back to the one it started with.
 */
public class ResettableValue {
    public final Object initial;
    public Object current;

    public ResettableValue(Object initial) {
        this.initial = initial;
        this.current = initial;
    }
}
