/*
 * Stand-in for the S3 bucket of prompt audio: answers the S3 client's path-style GetObject and
 * HeadObject (GET/HEAD /<bucket>/<key>, any bucket name) with the files in prompts/, with the
 * headers the client reads (Content-Length, ETag = quoted MD5 hex, Last-Modified) and byte ranges.
 */
package com.ixlator.genesis.backend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves each key from the prompts resources, so in this stub a key must be the second of exactly
 * two path segments and any bucket name is accepted, whereas S3 allows keys containing slashes and
 * answers NoSuchBucket for a bucket that does not exist.
 */
final class PromptBucket {

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");
    private final String lastModified;

    PromptBucket() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Every object gets this one construction time as its Last-Modified in this stub, whereas
        // S3 reports when each object was last written.
        lastModified = format.format(new Date());
    }

    void handle(HttpExchange exchange, String[] segments) throws IOException {
        String method = exchange.getRequestMethod();
        Headers headers = exchange.getResponseHeaders();
        headers.set("x-amz-request-id", UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase(Locale.US));
        if (!method.equals("GET") && !method.equals("HEAD")) {
            error(exchange, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
            return;
        }
        // Path style: the first segment is the bucket, the rest the key; keys are plain file names.
        String key = segments.length == 2 ? segments[1] : null;
        byte[] file = key == null || key.contains("..") ? null : read(key);
        if (file == null) {
            error(exchange, 404, "NoSuchKey", "The specified key does not exist.");
            return;
        }
        int from = 0;
        int to = file.length - 1;
        boolean partial = false;
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            if (m.group(1).isEmpty()) {
                from = Math.max(0, file.length - Integer.parseInt(m.group(2)));
            } else {
                from = Integer.parseInt(m.group(1));
                if (!m.group(2).isEmpty()) to = Math.min(to, Integer.parseInt(m.group(2)));
            }
            if (from >= file.length || from > to) {
                headers.set("Content-Range", "bytes */" + file.length);
                error(exchange, 416, "InvalidRange", "The requested range is not satisfiable");
                return;
            }
            partial = true;
        }
        int length = to - from + 1;
        headers.set("Content-Type", key.endsWith(".wav") ? "audio/wav" : "application/octet-stream");
        headers.set("ETag", "\"" + md5Hex(file) + "\"");
        headers.set("Last-Modified", lastModified);
        headers.set("Accept-Ranges", "bytes");
        if (partial) headers.set("Content-Range", "bytes " + from + "-" + to + "/" + file.length);
        int status = partial ? 206 : 200;
        if (method.equals("HEAD")) {
            headers.set("Content-Length", String.valueOf(length));
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file, from, length);
        }
    }

    private static byte[] read(String key) throws IOException {
        try (InputStream in = PromptBucket.class.getResourceAsStream("/prompts/" + key)) {
            return in == null ? null : BackendServer.readAll(in);
        }
    }

    private static void error(HttpExchange exchange, int status, String code, String message) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>"
                + message + "</Message><RequestId>" + exchange.getResponseHeaders().getFirst("x-amz-request-id")
                + "</RequestId></Error>";
        byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String md5Hex(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
