package app.net.http;

import okhttp3.Call;

import java.io.IOException;

import okio.Sink;
import okio.Source;

import okhttp3.Response;
import okhttp3.Request;
import okhttp3.Route;

/** Encodes HTTP requests and decodes HTTP responses. */
public interface HttpCodec {
  /** Returns an output stream where the request body can be streamed. */
  Sink openRequestBody(Request request, long contentLength) throws IOException;

  /**
   * Every method here except cancel and carrier may throw IOException.
   */
  void writeRequestHeaders(Request request) throws IOException;

  void flushRequest() throws IOException;

  void finishRequest() throws IOException;

  /** Returns a builder for the HTTP response headers. */
  Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

  long contentLength(Response response) throws IOException;

  Source openResponseBody(Response response) throws IOException;

  /** Cancel this stream. */
  void cancel();

  /**
   * The callback carrier() returns for this codec.
   */
  interface CodecCallback {
    void onFailure(Call call, IOException ioe);

    void cancel();

    void onResponseHeaders();

    Route getResponse();
  }

  CodecCallback carrier();
}
