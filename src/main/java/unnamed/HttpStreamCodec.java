/*
 * Declares what a stream codec offers: writing and flushing a request body, reading response
 * headers and body, trailers, content length, cancellation and the connection.
 */
package unnamed;

import java.io.IOException;

public interface HttpStreamCodec {
   ResponseSource readResponse(ServerReply reply);

   void writeRequestBody(ApiClient client) throws IOException;

   void finishRequest();

   void cancel();

   boolean isResponseComplete();

   void flushRequest();

   Trailers trailers();

   RequestCall getConnection();

   long reportedContentLength(ServerReply reply);

   RequestSink createRequestBody(ApiClient client, long contentLength);

   LayoutModifierBuilder readResponseHeaders(boolean expectContinue);
}
