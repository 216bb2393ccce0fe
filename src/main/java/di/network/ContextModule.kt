package di.network

import log.LoggerFactory

class ContextModule {

    /**
     * Looked up on first access, then reused for later reads.
     */
    val namedLogger by lazy { LoggerFactory.getLogger("NamedModule") }
}
