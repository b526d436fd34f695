/*
 * A plain stand-in for the app's server, written from the app's callers; it is not the real
 * server. It answers the REST API of the Retrofit interfaces in ch/callador/api/api (Api.java), the
 * legacy CMS URLs that PolUtils/GlobalsURL build for the PTask* classes (Cms.java) and the Google
 * Directions call of ApiGoogleDirections (Directions.java), over HTTPS on port 443 of the address stubs/backend/hosts gives its host.
 * State lives in memory, seeded from stubs/backend/data.json; what the app sends changes it.
 * The app reaches it by its own host names through -Djdk.net.hosts.file=stubs/backend/hosts and
 * trusts its certificate (made by the build in target/backend) through -Djavax.net.ssl.trustStore.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {

    static final Gson GSON = new Gson();
    /** The CMS's static files (documents, photos), served as they are. */
    private static final Path FILES = Path.of("stubs/backend/files");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The seeded and changed state: the parsed data file. */
    static JsonObject data;
    /** Access and refresh tokens handed out at login, each mapped to the user's e-mail. */
    static final Map<String, String> tokens = new HashMap<>();

    /** While set, every call is answered 503, as by a server that is down (for error paths). */
    public static volatile boolean down;

    private static final List<Route> routes = new ArrayList<>();
    private static HttpsServer server;

    private Backend() {
    }

    /**
     * Starts the stand-in; later calls do nothing while this copy serves. The running server is
     * kept in the system properties, so a copy of this class in another class loader (each
     * Robolectric sandbox loads its own) finds it and points it at itself, with a freshly seeded
     * state; a copy that served before points it back at itself, with the state it had.
     */
    public static void start() throws Exception {
        synchronized (System.getProperties()) {
            if (server != null && System.getProperties().get("backend.serving") == Backend.class) return;
            if (server == null) {
                seed();
                Api.register();
                Cms.register();
                Directions.register();
            }

            HttpsServer running = (HttpsServer) System.getProperties().get("backend.server");
            if (running == null) {
                running = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("app-demo.dispatch.example"), 443), 0);
                running.setHttpsConfigurator(new HttpsConfigurator(tls()));
                running.setExecutor(Executors.newCachedThreadPool(task -> {
                    Thread thread = new Thread(task, "backend");
                    thread.setDaemon(true);
                    return thread;
                }));
                running.start();
                System.getProperties().put("backend.server", running);
            } else {
                running.removeContext("/");
            }
            running.createContext("/", Backend::serve);
            System.getProperties().put("backend.serving", Backend.class);
            server = running;
        }
    }

    /** Back to the seeded state, with nothing recorded: the next test's app meets a fresh server. */
    public static void reset() throws Exception {
        synchronized (System.getProperties()) {
            seed();
        }
    }

    private static void seed() throws Exception {
        try (Reader in = new FileReader(System.getProperty("backend.data", "stubs/backend/data.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(in).getAsJsonObject();
        }
        data.add("records", new JsonObject());
    }

    private static SSLContext tls() throws Exception {
        char[] password = System.getProperty("backend.keystorePassword", "standin").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("backend.keystore", "target/backend/server.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        return tls;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Backend stand-in on https://app-demo.dispatch.example:443");
        Thread.currentThread().join();
    }

    /** Changes the state as the world outside the app would (e.g. the dispatch closing an intervention). */
    public static synchronized void change(java.util.function.Consumer<JsonObject> change) {
        change.accept(data);
    }

    /** What the app sent of one kind (alerts, receipts, locations, ...), oldest first. */
    public static synchronized JsonArray records(String kind) {
        JsonArray list = data.getAsJsonObject("records").getAsJsonArray(kind);
        return list == null ? new JsonArray() : list.deepCopy();
    }

    // ROUTING

    interface Handler {
        JsonElement handle(Call call);
    }

    private record Route(String method, Pattern path, Handler handler) {
    }

    /** Adds a route; path is a regular expression over the path without its leading slash. */
    static void route(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), handler));
    }

    /** Ends a call with an HTTP error status. */
    static final class Reply extends RuntimeException {
        final int status;

        Reply(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: method, path groups, query, JSON body and the caller's headers. */
    static final class Call {
        final HttpExchange exchange;
        final Map<String, String> query = new HashMap<>();
        final JsonElement body;
        Matcher match;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            body = text.isBlank() ? JsonNull.INSTANCE : new JsonParser().parse(text);
        }

        String path(int group) {
            return match.group(group);
        }

        int pathInt(int group) {
            return Integer.parseInt(match.group(group));
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A query value, or null when absent or empty. */
        String param(String name) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? null : value;
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement result = null;
        try {
            if (down) throw new Reply(503, "Service unavailable");
            Call call = new Call(exchange);
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Route found = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher matcher = route.path.matcher(path);
                if (!matcher.matches()) continue;
                pathKnown = true;
                if (route.method.equals(exchange.getRequestMethod())) {
                    found = route;
                    call.match = matcher;
                    break;
                }
            }
            Path file = FILES.resolve(path).normalize();
            if (found == null && "GET".equals(exchange.getRequestMethod()) && file.startsWith(FILES) && Files.isRegularFile(file)) {
                byte[] bytes = Files.readAllBytes(file);
                exchange.getResponseHeaders().set("Content-Type", path.endsWith(".pdf") ? "application/pdf" : "image/png");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            }
            if (found == null) throw new Reply(pathKnown ? 405 : 404, "No route for " + exchange.getRequestMethod() + " /" + path);
            synchronized (Backend.class) {
                record("requests", obj("method", found.method, "path", path, "query", GSON.toJsonTree(call.query)));
                result = found.handler.handle(call);
            }
        } catch (Reply reply) {
            status = reply.status;
            result = obj("message", reply.getMessage());
        } catch (RuntimeException e) {
            status = e instanceof IllegalStateException || e instanceof NumberFormatException
                    || e instanceof com.google.gson.JsonParseException ? 400 : 500;
            result = obj("message", String.valueOf(e));
        }
        OutputStream out;
        if (result == null) {
            exchange.sendResponseHeaders(status == 200 ? 204 : status, -1);
            exchange.close();
            return;
        }
        byte[] bytes = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    // USERS

    static JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (email.trim().equalsIgnoreCase(str(user, "email"))) return user.getAsJsonObject();
        }
        return null;
    }

    /** The user whose e-mail and md5 of the password match, or null. */
    static JsonObject userByMd5(String email, String md5Password) {
        JsonObject user = userByEmail(email);
        return user != null && md5(str(user, "password")).equalsIgnoreCase(String.valueOf(md5Password).trim()) ? user : null;
    }

    /**
     * The caller: the owner of the Bearer token, else the e-mail and md5 password of the query
     * (both are sent by the app's interceptor). Anything else is a 401.
     */
    static JsonObject caller(Call call) {
        String authorization = call.header("Authorization");
        // The scheme must read exactly "Bearer " with that case and one space, though HTTP treats
        // authentication scheme names as case-insensitive.
        if (authorization != null && authorization.startsWith("Bearer ")) {
            JsonObject user = userByEmail(tokens.get(authorization.substring(7).trim()));
            if (user != null) return user;
        }
        JsonObject user = userByMd5(call.param("email"), call.param("password"));
        if (user == null) throw new Reply(401, "Unauthorized");
        return user;
    }

    static String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(user, "email"));
        return token;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // STATE HELPERS

    static void record(String kind, JsonObject entry) {
        JsonObject records = data.getAsJsonObject("records");
        if (!records.has(kind)) records.add(kind, new JsonArray());
        entry.addProperty("receivedAt", now());
        records.getAsJsonArray(kind).add(entry);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Finds the object with this id in a list whose entries may nest further lists under childKey. */
    static JsonObject findById(JsonElement list, int id, String childKey) {
        if (list == null || !list.isJsonArray()) return null;
        for (JsonElement element : list.getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("id").getAsInt() == id) return item;
            JsonObject child = childKey == null ? null : findById(item.get(childKey), id, childKey);
            if (child != null) return child;
        }
        return null;
    }

    /**
     * Applies the JSON Patch operations the app sends (it only sends "replace") to target; only
     * the given paths may be replaced.
     */
    static void applyPatch(JsonObject target, JsonElement operations, String... paths) {
        for (JsonElement element : operations.getAsJsonArray()) {
            JsonObject operation = element.getAsJsonObject();
            // Only "replace" on one of the listed paths is taken, and anything else ends the call
            // with 400, while JSON Patch also defines add, remove, move, copy and test.
            if (!"replace".equals(str(operation, "op")) || !Arrays.asList(paths).contains(str(operation, "path"))) {
                throw new Reply(400, "Unsupported operation " + operation);
            }
            // The path is split on "/" without undoing JSON Pointer's "~0" and "~1" escapes, so a
            // key that holds "/" or "~" is never reached, unlike JSON Patch.
            String[] keys = str(operation, "path").substring(1).split("/");
            JsonObject parent = target;
            for (int i = 0; i < keys.length - 1 && parent != null; i++) {
                parent = parent.has(keys[i]) && parent.get(keys[i]).isJsonObject() ? parent.getAsJsonObject(keys[i]) : null;
            }
            String leaf = keys[keys.length - 1];
            if (parent == null || !parent.has(leaf)) throw new Reply(400, "Unknown path " + operation.get("path"));
            // A replace without "value" sets the member to null here, whereas JSON Patch treats a
            // replace that lacks "value" as an error.
            parent.add(leaf, operation.has("value") ? operation.get("value") : JsonNull.INSTANCE);
        }
    }

    static String str(JsonElement object, String key) {
        JsonElement value = object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            object.add((String) keysAndValues[i], value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        }
        return object;
    }

    /** Great-circle distance in metres. */
    static double distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }
}
