/*
 * Holds a logger named "NamedModule", created on first access.
 */
package di.network

import org.slf4j.LoggerFactory

class ContextModule {

    val namedLogger by lazy { LoggerFactory.getLogger("NamedModule") }
}
