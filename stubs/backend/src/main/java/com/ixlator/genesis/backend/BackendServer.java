/*
 * Stand-in for the app's backend behind AWS API Gateway (the operations DragonDataClient calls) and
 * for the S3 bucket of prompt audio. A small server on this machine (loopback only), written for
 * this project from the app's calls: it checks the x-api-key header, knows the user by the
 * Firebase-Id-Token header, keeps what the app sends per user (in memory) and serves content from
 * content.json and prompt files from prompts/.
 *
 * Start: java -jar genesis-backend-1.0.jar [port]  (or -Dbackend.port=...; default 8642,
 * -Dbackend.apiKey=... for another key); in-process: BackendServer.start(port) / stop().
 */
package com.ixlator.genesis.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    public static final int DEFAULT_PORT = 8642;
    public static final String DEFAULT_API_KEY = "genesis-local-api-key";

    /** First path segments of the API operations; any other GET/HEAD is an S3 GetObject. */
    private static final Set<String> API_ROOTS = new HashSet<>(Arrays.asList(
            "loginProfile", "user", "session", "badge", "timerpreset", "pack", "meditation", "theme",
            "teacher", "product", "promotion", "buySubscription", "validateReceipt"));

    private static HttpServer server;
    private static ExecutorService executor;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Backend backend = new Backend();
    private final PromptBucket bucket = new PromptBucket();
    private final String apiKey;

    private BackendServer(String apiKey) {
        this.apiKey = apiKey;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", DEFAULT_PORT);
        start(port);
        System.out.println("Genesis backend on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /**
     * Starts the server on the loopback address; a second call while it runs does nothing. While
     * another process holds the port (another test run on this machine), it waits up to five minutes.
     */
    public static synchronized void start(int port) throws IOException {
        if (server != null) return;
        BackendServer handler = new BackendServer(System.getProperty("backend.apiKey", DEFAULT_API_KEY));
        HttpServer s = null;
        for (long giveUp = System.currentTimeMillis() + 300_000; s == null; ) {
            try {
                s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (BindException e) {
                if (System.currentTimeMillis() > giveUp) throw e;
                try {
                    Thread.sleep(200);
                } catch (InterruptedException interrupted) {
                    throw e;
                }
            }
        }
        s.createContext("/", handler::handle);
        executor = Executors.newCachedThreadPool();
        s.setExecutor(executor);
        s.start();
        server = s;
    }

    /** Stops the server; what it kept is dropped with it. */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        // No kept-alive connections: a client would otherwise reuse one to a server stopped since
        // (tests stop and start it) and fail with "Unexpected end of file".
        exchange.getResponseHeaders().set("Connection", "close");
        try {
            String path = exchange.getRequestURI().getRawPath();
            String[] segments = segments(path);
            if (segments.length > 0 && API_ROOTS.contains(segments[0])) {
                api(exchange, segments);
            } else {
                bucket.handle(exchange, segments);
            }
        } catch (Exception e) {
            send(exchange, 500, message("Internal server error: " + e));
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange, String[] p) throws IOException {
        String method = exchange.getRequestMethod();
        if (!apiKey.equals(exchange.getRequestHeaders().getFirst("x-api-key"))) {
            send(exchange, 403, message("Forbidden"));
            return;
        }
        String uid = uidOf(exchange.getRequestHeaders().getFirst("Firebase-Id-Token"));
        if (uid == null) {
            send(exchange, 401, message("Unauthorized"));
            return;
        }
        JsonElement body = readBody(exchange);
        Backend.Result result;
        String route = method + " " + p[0] + (p.length > 1 ? "/" + (isOperationName(p[1]) ? p[1] : "{}") : "")
                + (p.length > 2 ? "/{}" : "") + (p.length > 3 ? "/{}" : "");
        switch (route) {
            case "POST loginProfile": result = backend.loginProfile(uid, body); break;
            case "GET user/path/{}": result = backend.getUserPath(uid, p[2]); break;
            case "PUT user/path/{}": result = backend.putUserPath(uid, p[2], body); break;
            case "GET session/{}": result = backend.getSessions(uid, p[1]); break;
            case "PUT session": result = backend.putSession(uid, body); break;
            case "GET badge/{}": result = backend.getBadges(uid, p[1]); break;
            case "PUT badge": result = backend.putBadge(uid, body); break;
            case "GET timerpreset/{}": result = backend.getTimerPresets(uid, p[1]); break;
            case "PUT timerpreset": result = backend.putTimerPreset(uid, body); break;
            case "POST timerpreset/{}/{}": result = backend.postTimerPreset(uid, p[1], p[2], body); break;
            case "DELETE timerpreset/{}/{}": result = backend.deleteTimerPreset(uid, p[1], p[2]); break;
            case "GET pack/all": result = backend.content("packs"); break;
            case "GET meditation/all": result = backend.content("meditations"); break;
            case "GET theme/all": result = backend.content("themes"); break;
            case "GET teacher/all": result = backend.content("teachers"); break;
            case "GET product/all": result = backend.content("products"); break;
            default: result = new Backend.Result(404, message("Not Found"));
        }
        send(exchange, result.status, result.body);
    }

    /** Fixed second segments of the routes ("user/path", "pack/all", ...), as opposed to ids. */
    private static boolean isOperationName(String segment) {
        return segment.equals("path") || segment.equals("all") || segment.equals("attributes")
                || segment.equals("subscription") || segment.equals("updateIDFA");
    }

    /**
     * The Firebase user id the ID token names, or null: the Firebase stand-in's token is the uid
     * itself; a JWT-form token (unsigned) names it in its sub / user_id claim.
     */
    static String uidOf(String token) {
        if (token == null) return null;
        if (token.matches("[A-Za-z0-9_-]{6,128}")) return token;
        String[] parts = token.split("\\.", -1);
        if (parts.length != 3) return null;
        try {
            String json = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            JsonObject claims = new JsonParser().parse(json).getAsJsonObject();
            if (claims.has("exp") && claims.get("exp").getAsLong() < System.currentTimeMillis() / 1000) return null;
            JsonElement uid = claims.has("sub") ? claims.get("sub") : claims.get("user_id");
            return uid == null || uid.isJsonNull() || uid.getAsString().isEmpty() ? null : uid.getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String[] segments(String rawPath) throws IOException {
        String trimmed = rawPath.replaceAll("^/+|/+$", "");
        if (trimmed.isEmpty()) return new String[0];
        String[] parts = trimmed.split("/");
        for (int i = 0; i < parts.length; i++) parts[i] = URLDecoder.decode(parts[i].replace("+", "%2B"), "UTF-8");
        return parts;
    }

    private static JsonElement readBody(HttpExchange exchange) throws IOException {
        byte[] bytes = readAll(exchange.getRequestBody());
        if (bytes.length == 0) return null;
        try {
            return new JsonParser().parse(new String(bytes, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
