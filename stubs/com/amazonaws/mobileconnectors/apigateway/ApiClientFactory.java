// Stand-in for ApiClientFactory of aws-android-sdk-apigateway-core (not served here). build(...)
// gives a java.lang.reflect.Proxy of an interface annotated with @Operation / @Parameter that
// really sends each call over HTTP (java.net.HttpURLConnection): method from @Operation, URL =
// endpoint + path with the "path" parameters filled in (URL-encoded), "header" parameters as
// headers, "query" parameters as the query string, the one un-annotated argument as the JSON body
// (gson), the API key as the x-api-key header. A 2xx answer is parsed with gson into the method's
// return type (nothing for void, null for an empty body); any other status (message: the JSON
// answer's "message", else its text), or a failure to reach the endpoint, throws
// ApiClientException. Calls block: callers make them off the main thread.
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds an endpoint and an API key and builds clients that turn each interface call into one
 * blocking HTTP request; this stub offers no credentials provider or region, so requests are never
 * signed and carry only the x-api-key header, unlike the SDK factory, which can sign them with AWS
 * Signature Version 4.
 */
public class ApiClientFactory {
    private String endpoint;
    private String apiKey;

    public ApiClientFactory endpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    public ApiClientFactory apiKey(String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T build(Class<T> apiClass) {
        String base = endpoint;
        if (base == null) {
            Service service = apiClass.getAnnotation(Service.class);
            base = service == null ? "" : service.endpoint();
        }
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return (T) Proxy.newProxyInstance(apiClass.getClassLoader(), new Class<?>[]{apiClass},
                new Handler(apiClass, base, apiKey));
    }

    private static final class Handler implements InvocationHandler {
        private static final int CONNECT_TIMEOUT_MS = 15000;
        private static final int READ_TIMEOUT_MS = 30000;

        private final Class<?> apiClass;
        private final String endpoint;
        private final String apiKey;
        private final Gson gson = new Gson();

        Handler(Class<?> apiClass, String endpoint, String apiKey) {
            this.apiClass = apiClass;
            this.endpoint = endpoint;
            this.apiKey = apiKey;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return apiClass.getName() + " client for " + endpoint;
                }
            }
            Operation operation = method.getAnnotation(Operation.class);
            if (operation == null) {
                throw new UnsupportedOperationException(method.getName() + " is not an @Operation");
            }

            String path = operation.path();
            StringBuilder query = new StringBuilder();
            Object body = null;
            boolean hasBody = false;
            Map<String, String> headers = new LinkedHashMap<>();
            Annotation[][] annotations = method.getParameterAnnotations();
            for (int i = 0; i < annotations.length; i++) {
                Object value = args[i];
                Parameter parameter = null;
                for (Annotation annotation : annotations[i]) {
                    if (annotation instanceof Parameter) {
                        parameter = (Parameter) annotation;
                    }
                }
                if (parameter == null) {
                    body = value;
                    hasBody = true;
                } else if ("path".equals(parameter.location())) {
                    path = path.replace("{" + parameter.name() + "}",
                            value == null ? "" : encode(String.valueOf(value)));
                } else if ("header".equals(parameter.location())) {
                    if (value != null) {
                        headers.put(parameter.name(), String.valueOf(value));
                    }
                } else if ("query".equals(parameter.location())) {
                    if (value != null) {
                        query.append(query.length() == 0 ? '?' : '&')
                                .append(encode(parameter.name())).append('=')
                                .append(encode(String.valueOf(value)));
                    }
                }
            }

            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(endpoint + path + query).openConnection();
                connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
                connection.setReadTimeout(READ_TIMEOUT_MS);
                connection.setRequestMethod(operation.method());
                connection.setRequestProperty("Accept", "application/json");
                if (apiKey != null) {
                    connection.setRequestProperty("x-api-key", apiKey);
                }
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                if (hasBody) {
                    byte[] json = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    connection.setFixedLengthStreamingMode(json.length);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(json);
                    }
                }

                int status = connection.getResponseCode();
                if (status < 200 || status >= 300) {
                    throw new ApiClientException(errorMessage(read(connection.getErrorStream()),
                            connection.getResponseMessage()), status, null);
                }
                String text = read(connection.getInputStream());
                Type returnType = method.getGenericReturnType();
                if (returnType == void.class || returnType == Void.class || text.trim().isEmpty()) {
                    return null;
                }
                return gson.fromJson(text, returnType);
            } catch (IOException e) {
                throw new ApiClientException(operation.method() + " " + path + " failed: " + e.getMessage(), 0, e);
            }
        }

        /** The "message" of a JSON error answer, else its text, else the HTTP reason phrase. */
        private String errorMessage(String text, String reason) {
            try {
                JsonElement json = gson.fromJson(text, JsonElement.class);
                if (json != null && json.isJsonObject() && json.getAsJsonObject().has("message")) {
                    return json.getAsJsonObject().get("message").getAsString();
                }
            } catch (RuntimeException notJson) {
                // fall through to the text itself
            }
            return text.isEmpty() ? reason : text;
        }

        private static String encode(String value) throws UnsupportedEncodingException {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        }

        private static String read(InputStream in) throws IOException {
            if (in == null) {
                return "";
            }
            try (InputStream stream = in) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = stream.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            }
        }
    }
}
