package app.auth2

/**
 * The language-learning web page; forceWeb asks it to stay on the web instead of sending the user
 * to the partner app.
 */
data class ForceWebConfig(val url: String, val forceWeb: Boolean)
