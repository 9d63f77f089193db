package com.obraren.tool.network.response;

/**
 * The answer of a server request: the parsed data, or the server's error code and message.
 */
public interface IResponse<T> {

    void onSuccess(T data);

    void onFailure(String code, String msg);
}
