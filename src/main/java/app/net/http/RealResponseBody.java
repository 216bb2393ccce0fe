/*
 * Holds a response body's raw Content-Type header, its byte length and an open source, and serves
 * them through the ResponseBody methods. The header is parsed again on every contentType call
 * rather than stored as a MediaType.
 */
package app.net.http;

import okhttp3.MediaType;

import okio.BufferedSource;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class RealResponseBody extends ResponseBody {
    public final String contentTypeHeader;
    public final long contentLengthBytes;
    public final BufferedSource source;

    @Override
    public MediaType contentType() {
        // This stays null when there is no header, so to a caller a missing header and one that
        // does not parse look the same.
        MediaType mediaType = null;
        if (this.contentTypeHeader != null) {
            // A header that does not parse leaves the media type unknown
            try {
                mediaType = MediaType.parse(this.contentTypeHeader);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return mediaType;
    }

    @Override
    public long contentLength() {
        return this.contentLengthBytes;
    }

    @Override
    public BufferedSource source() {
        return this.source;
    }

    public RealResponseBody(String contentTypeHeader, long contentLengthBytes, BufferedSource source) {

        this.contentTypeHeader = contentTypeHeader;
        this.contentLengthBytes = contentLengthBytes;
        this.source = source;
    }
}
