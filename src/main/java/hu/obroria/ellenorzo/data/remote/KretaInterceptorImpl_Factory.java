/*
 * Builds KretaInterceptorImpl instances for injection from a String provider. get() fetches the
 * current string and passes it straight to the interceptor's constructor, producing a new
 * interceptor on every call.
 */
package hu.obroria.ellenorzo.data.remote;

import javax.inject.Provider;

public final class KretaInterceptorImpl_Factory implements Provider {
  private final Provider<String> userAgentFormattedTextProvider;

  public KretaInterceptorImpl_Factory(Provider<String> userAgentFormattedTextProvider) {
    this.userAgentFormattedTextProvider = userAgentFormattedTextProvider;
  }

  public static KretaInterceptorImpl_Factory create(
      Provider<String> userAgentFormattedTextProvider) {
    return new KretaInterceptorImpl_Factory(userAgentFormattedTextProvider);
  }

  public static KretaInterceptorImpl newInstance(String userAgentFormattedText) {
    return new KretaInterceptorImpl(userAgentFormattedText);
  }

  @Override
  public KretaInterceptorImpl get() {
    // The string is read again on every call, so a provider that changes its value yields
    // interceptors holding different texts.
    return newInstance(userAgentFormattedTextProvider.get());
  }
}
