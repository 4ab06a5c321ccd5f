/*
 * Contract for a request call: run it, cancel it, report an IOException failure and expose its
 * request.
 */
package unnamed;

import java.io.IOException;

public interface RequestCall {
    void cancel();

    void execute();

    void onFailure(HttpCall httpCall, IOException iOException);

    HttpRequest request();
}
