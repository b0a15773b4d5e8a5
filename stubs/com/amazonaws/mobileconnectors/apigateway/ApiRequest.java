// Stand-in for ApiRequest of aws-android-sdk-apigateway-core (not served here). DragonDataClient
// only names it as the argument of its generic execute(...) method, which nothing calls; the
// stand-in client does not implement execute.
package com.amazonaws.mobileconnectors.apigateway;

public class ApiRequest {
}
