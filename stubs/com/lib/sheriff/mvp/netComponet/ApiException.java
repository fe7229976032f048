// Stand-in for the app's network library (com.lib.sheriff), which no registry serves.
package com.lib.sheriff.mvp.netComponet;

/** A failure answered by the server, with its code and message. */
public class ApiException extends Exception {
    private final int errorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
