package com.lorvaria.cleaner.net;

import com.android.volley.VolleyError;

/**
 * Error of a request the server answered with a failure status: the codes and the message the
 * server gave.
 */
public class CommonServerError extends VolleyError {

    private boolean status;
    private int code;
    private int errorCode;
    private String message;

    public CommonServerError(String exceptionMessage) {
        super(exceptionMessage);
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * The message for the user, as the server gave it.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The message the server asks to show in a toast.
     */
    public void setToastMsg(String toastMsg) {
        this.message = toastMsg;
    }

    @Override
    public String getMessage() {
        return message != null ? message : super.getMessage();
    }
}
