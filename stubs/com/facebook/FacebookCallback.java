// Stand-in for FacebookCallback of the Facebook SDK (not served here): what a login ends in.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
