// Stand-in for FacebookException of the Facebook SDK (not served here): the Facebook Login
// stand-in's error, e.g. a login answered with no account.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
