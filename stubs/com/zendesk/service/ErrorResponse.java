// Stand-in for ErrorResponse of the Zendesk SDK (not served here): the error type of
// ZendeskCallback. The Zendesk stand-in never fails, so it never makes one.
package com.zendesk.service;

public interface ErrorResponse {
}
