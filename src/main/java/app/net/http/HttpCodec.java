package app.net.http;

import calls.HttpCall;

import java.io.IOException;

import stream.Sink;
import stream.Source;

import web.Request;
import web.RequestTarget;
import web.Response;

/** Encodes HTTP requests and decodes HTTP responses. */
public interface HttpCodec {
  /** Returns an output stream where the request body can be streamed. */
  Sink openRequestBody(RequestTarget request, long contentLength) throws IOException;

  /**
   * Every method here except cancel and carrier may throw IOException.
   */
  void writeRequestHeaders(RequestTarget request) throws IOException;

  void flushRequest() throws IOException;

  void finishRequest() throws IOException;

  /** Returns a builder for the HTTP response headers. */
  Request.Builder readResponseHeaders(boolean expectContinue) throws IOException;

  long contentLength(Request response) throws IOException;

  Source openResponseBody(Request response) throws IOException;

  /** Cancel this stream. */
  void cancel();

  /**
   * The callback carrier() returns for this codec.
   */
  interface CodecCallback {
    void onFailure(HttpCall call, IOException ioe);

    void cancel();

    void onResponseHeaders();

    Response getResponse();
  }

  CodecCallback carrier();
}
