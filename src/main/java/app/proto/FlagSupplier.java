/*
 * Single-method interface answering a yes-or-no question through isEnabled.
 */
package app.proto;

public interface FlagSupplier {
    boolean isEnabled();
}
