package com.brarovik.client.network.http;

/**
 * Envelope of the network/api requests; T is the payload type chosen by each interface method.
 * Field names are the server's JSON keys (read by Gson), so renaming them breaks parsing.
 */
public class NetworklResult<T> {

    private int retCode;    // result code: 600 success, other codes as in ApiException
    private String message; // text shown to the user
    private T data;         // payload
    private int total;      // list responses only: total number of rows

    public int getRetCode() {
        return retCode;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
