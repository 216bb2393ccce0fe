package app.auth;

import com.google.android.gms.tasks.Task;

/**
 * Supplies a token synchronously, through an async result, or through registered listeners.
 */
public interface TokenProvider {
  /**
   * Returns the current token.
   */
  String getToken();

  /**
   * Register a [TokenCallback] to this token provider
   *
   * @param callback Implementation of the callback
   */
  void registerListener(TokenCallback callback);

  /**
   * Returns the token as a result that completes asynchronously.
   */
  Task<String> observeToken();

  /**
   * Declares no methods; callbacks carry no typed notification here.
   */
  interface TokenCallback {

  }
}
