package app.net.http

// Only GET and HEAD requests go without a body
fun permitsRequestBody(method: String) = method != "GET" && method != "HEAD"
