/*
 * Nothing here ties the semaphore to current; volatile only makes each replacement visible to
 * other threads.
 */
package extras;

import io.reactivex.Observable;

import java.util.concurrent.Semaphore;

/** A shared stream guarded by a one-permit semaphore; whoever holds the permit may replace it. */
public class ReleasableHolder {
  public volatile Observable current;

  public final Semaphore semaphore = new Semaphore(1);
}
