// Stand-in for the appbox retrofithttp library's ApiException: a failed request with its message.
package com.appbox.retrofithttp.exception;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
