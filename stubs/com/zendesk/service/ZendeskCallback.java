// Stand-in for ZendeskCallback of the Zendesk SDK (not served here): the answer to a Zendesk
// call.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse errorResponse);
}
