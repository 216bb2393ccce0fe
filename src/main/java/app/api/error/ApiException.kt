package app.api.error

import java.io.IOException

/**
 * A response without content (204) where the API call expects a body.
 */
class ApiException : IOException("No content")
