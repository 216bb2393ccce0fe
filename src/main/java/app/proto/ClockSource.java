/*
 * Single-method interface returning a time value in milliseconds as a long.
 */
package app.proto;

public interface ClockSource {
    long getTimeMillis();
}
