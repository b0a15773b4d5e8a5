// Stand-in for ApiClientException of aws-android-sdk-apigateway-core (not served here): thrown by
// the stand-in client when the gateway answers an error status (statusCode is that status, the
// message the answer's text) or cannot be reached at all (statusCode 0, the I/O error as cause).
package com.amazonaws.mobileconnectors.apigateway;

public class ApiClientException extends RuntimeException {
    private final int statusCode;

    public ApiClientException(String message, int statusCode, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
