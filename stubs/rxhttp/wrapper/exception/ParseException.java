/* Stand-in for RxHttp 2.x (not served here): ParseException, a reply that the parser refuses, with its error code */
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class ParseException extends IOException {

    private final String errorCode;

    public ParseException(String code, String message, Response response) {
        super(message);
        errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
