// Stand-in for the GroMore (ByteDance mediation) SDK's AdError: a load failure with the mediation
// code and the third-party network's code.
package com.bytedance.msdk.api;

public class AdError {

    public final int code;
    public final String message;
    public final int thirdSdkErrorCode;
    public final String thirdSdkErrorMessage;

    public AdError(int code, String message) {
        this(code, message, 0, "");
    }

    public AdError(int code, String message, int thirdSdkErrorCode, String thirdSdkErrorMessage) {
        this.code = code;
        this.message = message;
        this.thirdSdkErrorCode = thirdSdkErrorCode;
        this.thirdSdkErrorMessage = thirdSdkErrorMessage;
    }
}
