// Stand-in for ApiResponse of aws-android-sdk-apigateway-core (not served here). DragonDataClient
// only names it as the result of its generic execute(...) method, which nothing calls; the
// stand-in client does not implement execute.
package com.amazonaws.mobileconnectors.apigateway;

public class ApiResponse {
}
