/*
 * Adapts the AnalyticsApi interface onto an AnalyticsClient. Setters and logging calls are wrapped
 * in task objects and handed to the client's executor, so they return at once without waiting for
 * the work. Getters give a task a fresh BlockingResult, then block the caller until the task fills
 * it or the wait runs out, which bounds how long a getter can stall. logEvent and the three
 * user-property queries skip the executor and call the client on the caller's thread.
 */
package app.analytics;

import android.os.Bundle;

import app.proto.AnalyticsClient;
import app.proto.AppInstanceIdTask;
import app.proto.BlockingResult;
import app.proto.ClearPropertyTask;
import app.proto.ClientCallTask;
import app.proto.InternalEventTask;
import app.proto.QueryTask;
import app.proto.ResultTask;
import app.proto.ScreenNameTask;
import app.proto.SetUserIdTask;

import measurement.AnalyticsApi;

import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Forwards each call to the analytics client, running the work on the client's executor.
 */
public final class AnalyticsWrapper implements AnalyticsApi {
  /**
   * Client shared by every call; its executor runs the queued tasks, and getSessionId increments
   * its idCounter.
   */
  public final AnalyticsClient delegate;

  public AnalyticsWrapper(AnalyticsClient client) {
    delegate = client;
  }

  @Override // measurement.AnalyticsApi
  public final long getSessionId() {
    BlockingResult result = new BlockingResult();
    delegate.executor.execute(new QueryTask(delegate, result, 0));
    // Waits up to 500 ms. A null from the cast selects the fallback: a random long from a
    // generator seeded with nanoTime XOR currentTimeMillis, plus the pre-incremented idCounter, so
    // a counter of 4 adds 5 to the random draw.
    Long value = (Long) BlockingResult.cast(result.await(500L), Long.class);
    // Falls back to a random value when no result arrives in time
    return value == null ? new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + ++delegate.idCounter : value.longValue();
  }

  @Override // measurement.AnalyticsApi
  public final void setDefaultEventParameters(Bundle bundle) {
    delegate.executor.execute(new ClientCallTask(delegate, bundle, 0));
  }

  @Override // measurement.AnalyticsApi
  public final void logEvent(String str, String str2, Bundle bundle) {
    // Runs on the caller's thread rather than the executor; the two true flags and the null are
    // passed to the client unchanged.
    delegate.logEvent(str, str2, bundle, true, true, null);
  }

  @Override // measurement.AnalyticsApi
  public final String getAppInstanceId() {
    BlockingResult result = new BlockingResult();
    delegate.executor.execute(new AppInstanceIdTask(delegate, result));
    // Waits only 50 ms, a tenth of the other getters' limit.
    return result.awaitString(50L);
  }

  @Override // measurement.AnalyticsApi
  public final void setUserId(String id) {
    delegate.executor.execute(new SetUserIdTask(delegate, id));
  }

  @Override // measurement.AnalyticsApi
  public final String getCurrentScreenName() {
    BlockingResult result = new BlockingResult();
    delegate.executor.execute(new ScreenNameTask(delegate, result));
    return result.awaitString(500L);
  }

  @Override // measurement.AnalyticsApi
  public final void logInternalEvent(String str, String str2, Bundle bundle) {
    delegate.executor.execute(new InternalEventTask(delegate, str, str2, bundle));
  }

  @Override // measurement.AnalyticsApi
  public final void clearConditionalUserProperty(String str) {
    delegate.executor.execute(new ClearPropertyTask(delegate, str));
  }

  @Override // measurement.AnalyticsApi
  public final String getGmpAppId() {
    BlockingResult result = new BlockingResult();
    delegate.executor.execute(new ResultTask(delegate, result, 1));
    return result.awaitString(500L);
  }

  @Override // measurement.AnalyticsApi
  public final String getFirebaseInstanceId() {
    BlockingResult result = new BlockingResult();
    delegate.executor.execute(new ClientCallTask(delegate, result, 1));
    return result.awaitString(500L);
  }

  @Override // measurement.AnalyticsApi
  public final List getConditionalUserProperties(String str, String str2) {
    // These three queries run on the caller's thread, not on the executor.
    return delegate.getConditionalUserProperties(str, str2);
  }

  @Override // measurement.AnalyticsApi
  public final Map getUserPropertyMap(String str, String str2, boolean z) {
    return delegate.getUserPropertyMap(str, str2, z);
  }

  @Override // measurement.AnalyticsApi
  public final int getMaxUserPropertyCount(String str) {
    return delegate.getMaxUserPropertyCount(str);
  }
}
