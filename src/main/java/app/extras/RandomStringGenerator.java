/*
 * Returns a string for an int argument; implementations define what the argument means.
 */
package app.extras;

public interface RandomStringGenerator {
    String getString(int i);
}
