package app.banner

import cf.v_2

class BannerUrlLoader(val owner: StoreStringSource) : () -> Any? {
  /**
   * Reads bannerUrl at the moment of the call, not when the loader is built.
   */
  override fun invoke(): Any? = v_2.h(owner.configurationRepository.configuration.bannerUrl)
}
