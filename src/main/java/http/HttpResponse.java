/*
 * Pairs an HTTP status code with the body text, which is null when no stream was read.
 */
package http;

public class HttpResponse {
    public final int statusCode;
    public final String body;

    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
