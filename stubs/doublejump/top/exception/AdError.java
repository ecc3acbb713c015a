/* Stand-in for the doublejump.top ad-aggregation SDK (private, not served here): an ad error reported to AdListener.onAdFailed. */
package doublejump.top.exception;

import doublejump.top.util.ALog;

public class AdError {
    private final int code;
    private final String msg;

    public AdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void log() {
        ALog.e("AdError", toString());
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", msg=" + msg + "}";
    }
}
