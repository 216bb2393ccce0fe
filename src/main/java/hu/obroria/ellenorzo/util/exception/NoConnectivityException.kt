/*
 * I/O exception signalling that no network is available.
 */
package hu.obroria.ellenorzo.util.exception

import java.io.IOException

class NoConnectivityException : IOException("No network available")
