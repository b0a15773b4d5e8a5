// Stand-in for the Service annotation of aws-android-sdk-apigateway-core (not served here):
// the endpoint a client interface talks to unless ApiClientFactory.endpoint(...) gives another.
package com.amazonaws.mobileconnectors.apigateway.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Service {
    String endpoint() default "";
}
