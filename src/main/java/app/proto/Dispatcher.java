/*
 * Abstract contract for filtering targets, building requests and handling results.
 */
package app.proto;

public abstract class Dispatcher {
        abstract public boolean accept(Target t);
        abstract public Request newRequest(Object obj);
        abstract public void handleResult(Object obj);
}
