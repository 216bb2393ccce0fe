/*
 * Wraps the configured banner URL in a Single, read at each invoke.
 */
package app.banner

import io.reactivex.Single

class BannerUrlLoader(val owner: StoreStringSource) : () -> Any? {
  override fun invoke(): Any? = Single.just(owner.serviceContainer.configuration.bannerUrl)
}
