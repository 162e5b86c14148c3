// Stand-in for the Galvito backend, which cannot be had: an HTTP server on loopback that answers the app's Retrofit API
// (api/*.java, base path desk-service/api/) from in-memory state (State) seeded from stubs/server/seed.json.
// Success bodies are the app's beans as JSON; errors are non-2xx responses with a ServiceError body {"error", "errorMsg"}.
// Routes live in one table (Endpoints.register); add an endpoint with route(method, path, handler).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {
    public static final String BASE_PATH = "/desk-service/api/";

    /** One endpoint: computes the answer (a JSON tree, a bean-like object, or null for an empty body) or throws ApiError. */
    public interface Handler {
        Object handle(Req req);
    }

    /** A non-2xx answer with a ServiceError body; code is an ErrorCode name. */
    public static final class ApiError extends RuntimeException {
        public final int status;
        public final String code;

        public ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** An answer that is not JSON: a web page or a file, with its content type. */
    public static final class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** A request as the handlers see it. */
    public static final class Req {
        public final String method, path;
        public final Map<String, String> query, pathParams;
        public final String authorization;
        /** The body as sent (a file put to an upload address). */
        public final byte[] bytes;
        private final String body;
        private final String contentType;
        private final State state;

        Req(String method, String path, Map<String, String> query, Map<String, String> pathParams, String authorization,
            byte[] bytes, String contentType, State state) {
            this.method = method; this.path = path; this.query = query; this.pathParams = pathParams;
            this.authorization = authorization; this.bytes = bytes; this.body = new String(bytes, StandardCharsets.UTF_8);
            this.contentType = contentType; this.state = state;
        }

        /** A query parameter, null when absent or empty. */
        public String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        public int qInt(String name, int def) {
            String v = q(name);
            try { return v == null ? def : Integer.parseInt(v.trim()); } catch (NumberFormatException e) { return def; }
        }

        public Double qDouble(String name) {
            String v = q(name);
            try { return v == null ? null : Double.valueOf(v); } catch (NumberFormatException e) { return null; }
        }

        public boolean qBool(String name) { return "true".equalsIgnoreCase(q(name)); }

        public String path(String name) { return pathParams.get(name); }

        public String bodyText() { return body; }

        /** The body as a JSON object: a JSON body, or a form-encoded one turned into string fields. */
        public JsonObject json() {
            if (body == null || body.isBlank()) return new JsonObject();
            if (contentType != null && contentType.contains("x-www-form-urlencoded")) {
                JsonObject o = new JsonObject();
                parseQuery(body).forEach(o::addProperty);
                return o;
            }
            try {
                JsonElement e = JsonParser.parseString(body);
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, "BAD_REQUEST", "Malformed JSON body");
            }
        }

        /** The logged-in user's id, or null when the request has no valid token. */
        public String userId() { return state.userOfToken(authorization); }

        /** The logged-in user's id; without a valid token the answer is 401, which makes the app refresh its token. */
        public String requireUser() {
            String id = userId();
            if (id == null) throw new ApiError(401, "UNAUTHORIZED", "Please log in again");
            return id;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != parts.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) params.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return params;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final State state;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private ApiServer(State state, int port) throws IOException {
        this.state = state;
        Endpoints.register(this);
        SpacesEndpoints.register(this);
        QrEndpoints.register(this);
        VisitEndpoints.register(this);
        PlatformEndpoints.register(this);
        MeEndpoints.register(this);
        BookingEndpoints.register(this);
        PaymentEndpoints.register(this);
        EnterpriseEndpoints.register(this);
        VoucherEndpoints.register(this);
        HomeEndpoints.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        state.baseUrl = baseUrl();
    }

    /** Starts a server with fresh state from the seed on a free loopback port. */
    public static ApiServer start() {
        return start(State.fromSeed(), 0);
    }

    public static ApiServer start(State state, int port) {
        try {
            return new ApiServer(state, port);
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in server could not start", e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** The API base URL for RetrofitClient, e.g. http://127.0.0.1:PORT/desk-service/api/ */
    public String baseUrl() { return "http://127.0.0.1:" + port() + BASE_PATH; }

    public State state() { return state; }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Adds an endpoint; pattern is relative to the base path, e.g. "v2/spaces/{id}". */
    public ApiServer route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
        return this;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status;
        String out;
        Raw answer = null;
        try {
            String raw = ex.getRequestURI().getRawPath();
            if (!raw.startsWith(BASE_PATH)) throw new ApiError(404, "NOT_FOUND", "No such path: " + raw);
            String rel = URLDecoder.decode(raw.substring(BASE_PATH.length()), StandardCharsets.UTF_8);
            String[] parts = rel.split("/");
            String method = ex.getRequestMethod().toUpperCase();
            Route found = null;
            Map<String, String> params = null;
            for (Route r : routes) {
                params = r.match(method, parts);
                if (params != null) { found = r; break; }
            }
            if (found == null) throw new ApiError(404, "NOT_FOUND", "No endpoint " + method + " " + rel);
            byte[] body = ex.getRequestBody().readAllBytes();
            Req req = new Req(method, rel, parseQuery(ex.getRequestURI().getRawQuery()), params,
                    ex.getRequestHeaders().getFirst("Authorization"), body,
                    ex.getRequestHeaders().getFirst("Content-Type"), state);
            Object result;
            synchronized (state) {
                result = found.handler.handle(req);
            }
            status = 200;
            if (result instanceof Raw) answer = (Raw) result;
            out = result == null || answer != null ? "" : gson.toJson(result);
        } catch (ApiError e) {
            status = e.status;
            JsonObject err = new JsonObject();
            err.addProperty("error", e.code);
            err.addProperty("errorMsg", e.getMessage());
            err.addProperty("message", e.getMessage());
            out = gson.toJson(err);
        } catch (RuntimeException e) {
            status = 500;
            JsonObject err = new JsonObject();
            err.addProperty("error", "UNKNOWN");
            err.addProperty("errorMsg", String.valueOf(e));
            out = gson.toJson(err);
        }
        byte[] bytes = answer != null ? answer.bytes : out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer != null ? answer.type : "application/json; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            m.put(k, v);
        }
        return m;
    }

    /** Runs the server alone: java -cp CLASSES:GSON server.ApiServer [port]; prints the base URL, stops on Ctrl-C. */
    public static void main(String[] args) throws InterruptedException {
        ApiServer s = start(State.fromSeed(), args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }
}
