package app.banner;

import reactive.BooleanState;

/**
 * Supplies a stream of strings for the banner.
 */
public interface StringSupplier {
    BooleanState<String> stringFlow();
}
