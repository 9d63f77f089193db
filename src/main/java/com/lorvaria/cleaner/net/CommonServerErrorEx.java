package com.lorvaria.cleaner.net;

/**
 * Server failure of the wrapped-result form, whose status is a number.
 */
public class CommonServerErrorEx extends CommonServerError {

    private int statusCode;

    public CommonServerErrorEx(String exceptionMessage) {
        super(exceptionMessage);
    }

    public void setStatus(int status) {
        this.statusCode = status;
    }
}
