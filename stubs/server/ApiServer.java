/*
 * Requests under /api/ go to handleApi and requests under /files/ go to handleFile, which serves
 * files from the data folder's files directory. handleApi merges the query string and the form
 * body into one map, with body values replacing query values of the same name, and then calls
 * route while holding the server's lock, so the in-memory maps change only under that lock. Login
 * goes register, then verify, then refresh, and needs no token; every other call needs a live
 * Bearer token. Each call rereads its JSON file and rebuilds its /files/ links from the request's
 * Host header.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Stand-in for the app's API host, which can't be had here. Written from the app's calls
 * (ApiInterface, UserInformationApi): it keeps users in memory, "sends" the SMS code by printing
 * it, binds a number to the first device that verifies it, issues expiring access tokens and
 * refresh tokens, and serves the splash data, applications, guides and products of the JSON files
 * in its data folder, and the files those records link to (under /files/).
 *
 * Run from the repository root:
 *   java -cp GSON_JAR stubs/server/ApiServer.java [--port=8080] [--token-lifetime=3600] [--data=stubs/server/data]
 * Settings may also be given as system properties: port, token.lifetime (seconds), data.
 */
public final class ApiServer {

    static final class User {
        String deviceId, name, family, deviceName, deviceSerial;
    }

    static final class SmsCode {
        String phone, code;
        boolean used;
    }

    static final class AccessToken {
        String phone;
        long expiresAt;
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final Path data;
    private final long tokenLifetimeMillis;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, AccessToken> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();

    ApiServer(Path data, long tokenLifetimeSeconds) {
        this.data = data;
        this.tokenLifetimeMillis = tokenLifetimeSeconds * 1000;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(option(args, "port", "8080"));
        long lifetime = Long.parseLong(option(args, "token-lifetime", System.getProperty("token.lifetime", "3600")));
        ApiServer api = new ApiServer(Paths.get(option(args, "data", "stubs/server/data")), lifetime);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", api::handleApi);
        server.createContext("/files/", api::handleFile);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("Listening on http://127.0.0.1:" + server.getAddress().getPort() + "/api/ (token lifetime " + lifetime + " s)");
    }

    private static String option(String[] args, String name, String otherwise) {
        for (String arg : args) {
            if (arg.startsWith("--" + name + "=")) return arg.substring(name.length() + 3);
        }
        return System.getProperty(name, otherwise);
    }

    private static void log(String line) {
        System.out.println(line);
        System.out.flush();
    }

    // ---- HTTP plumbing ----

    private static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    private static Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return new Reply(status, body);
    }

    private static Map<String, String> params(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return map;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
            params.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            synchronized (this) {
                reply = route(exchange.getRequestMethod() + " " + path, params,
                        exchange.getRequestHeaders().getFirst("Authorization"), "http://" + exchange.getRequestHeaders().getFirst("Host"));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(500, "server error");
        }
        log(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status);
        byte[] bytes = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void handleFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        Path file = data.resolve("files").resolve(name).normalize();
        if (name.isEmpty() || !file.startsWith(data.resolve("files")) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String type = name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png" : "application/octet-stream";
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, Files.size(file));
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file, out);
        }
        log("GET " + exchange.getRequestURI() + " -> 200");
    }

    // ---- the API ----

    private Reply route(String call, Map<String, String> p, String authorization, String origin) throws IOException {
        switch (call) {
            case "POST auth/register": return register(p.get("phone"));
            case "POST auth/verify": return verify(p.get("token"), p.get("code"), p.get("device_id"));
            case "POST auth/refresh": return refresh(p.get("refresh_token"));
            default: break;
        }
        String phone = phoneOf(authorization);
        if (phone == null) return error(401, "unauthorized");
        switch (call) {
            case "GET splash": return new Reply(200, splash(origin));
            case "GET account": return new Reply(200, account(phone));
            case "POST account": return updateAccount(phone, p);
            case "GET applications": {
                JsonObject all = load("applications.json", origin);
                String category = p.get("category_id");
                if (category != null) all.add("applications", filter(all.getAsJsonArray("applications"), app -> category.equals(app.get("application_category_id").getAsString())));
                return new Reply(200, all);
            }
            case "GET applications/search": {
                JsonObject all = load("applications.json", origin);
                String term = p.getOrDefault("q", "").toLowerCase(Locale.ROOT);
                JsonArray found = filter(all.getAsJsonArray("applications"), app -> app.get("name").getAsString().toLowerCase(Locale.ROOT).contains(term));
                JsonObject body = new JsonObject();
                body.add("applications", found);
                body.add("categories", filter(all.getAsJsonArray("categories"), c -> {
                    for (JsonElement app : found) {
                        if (app.getAsJsonObject().get("application_category_id").getAsString().equals(c.get("id").getAsString())) return true;
                    }
                    return false;
                }));
                return new Reply(200, body);
            }
            case "GET applications/category": {
                JsonObject body = new JsonObject();
                body.add("data", filter(load("applications.json", origin).getAsJsonArray("applications"), app -> app.get("application_category_id").getAsString().equals(p.get("id"))));
                return new Reply(200, body);
            }
            case "GET guides": {
                JsonObject all = load("guides.json", origin);
                String category = p.get("category_id");
                if (category != null) all.add("guide", filter(all.getAsJsonArray("guide"), g -> category.equals(g.get("guide_category_id").getAsString())));
                return new Reply(200, all);
            }
            case "GET guides/category": {
                JsonObject body = new JsonObject();
                body.add("guides", filter(load("guides.json", origin).getAsJsonArray("guide"), g -> g.get("guide_category_id").getAsString().equals(p.get("id"))));
                return new Reply(200, body);
            }
            case "GET products/category": {
                JsonObject product = load("splash.json", origin).getAsJsonObject("product");
                JsonObject body = new JsonObject();
                body.add("products", filter(product.getAsJsonArray("products"), x -> x.get("category_id").getAsString().equals(p.get("id"))));
                body.add("categories", filter(product.getAsJsonArray("categories"), c -> c.get("id").getAsString().equals(p.get("id"))));
                return new Reply(200, body);
            }
            default: return error(404, "not found");
        }
    }

    private Reply register(String phone) {
        if (phone == null || phone.isEmpty()) return error(400, "phone is required");
        SmsCode sms = new SmsCode();
        sms.phone = phone;
        sms.code = String.valueOf(1000 + random.nextInt(9000));
        String token = UUID.randomUUID().toString();
        smsCodes.put(token, sms);
        log("SMS code for " + phone + ": " + sms.code);
        JsonObject body = new JsonObject();
        body.addProperty("message", "code sent");
        body.addProperty("token", token);
        return new Reply(200, body);
    }

    private Reply verify(String token, String code, String deviceId) {
        SmsCode sms = token == null ? null : smsCodes.get(token);
        if (sms == null) return error(400, "unknown token");
        if (!sms.code.equals(code)) return error(400, "wrong code");
        if (sms.used) return error(202, "code already used");
        User user = users.get(sms.phone);
        if (user != null && user.deviceId != null && !user.deviceId.equals(deviceId)) {
            return error(403, "number registered on another device");
        }
        sms.used = true;
        if (user == null) {
            user = new User();
            users.put(sms.phone, user);
        }
        user.deviceId = deviceId;
        String refreshToken = UUID.randomUUID().toString();
        refreshTokens.put(refreshToken, sms.phone);
        return new Reply(200, tokens(sms.phone, refreshToken));
    }

    private Reply refresh(String refreshToken) {
        String phone = refreshToken == null ? null : refreshTokens.get(refreshToken);
        if (phone == null) return error(401, "unknown refresh token");
        log("Access token refreshed for " + phone);
        return new Reply(200, tokens(phone, refreshToken));
    }

    private JsonObject tokens(String phone, String refreshToken) {
        AccessToken access = new AccessToken();
        access.phone = phone;
        access.expiresAt = System.currentTimeMillis() + tokenLifetimeMillis;
        String accessToken = UUID.randomUUID().toString();
        accessTokens.put(accessToken, access);
        JsonObject body = new JsonObject();
        body.addProperty("access_token", accessToken);
        body.addProperty("refresh_token", refreshToken);
        return body;
    }

    /** The phone of a valid "Bearer" access token, or null for a missing, unknown or expired one. */
    private String phoneOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        AccessToken access = accessTokens.get(authorization.substring("Bearer ".length()));
        if (access == null || access.expiresAt < System.currentTimeMillis()) return null;
        return access.phone;
    }

    private JsonObject account(String phone) {
        User user = users.get(phone);
        JsonObject body = new JsonObject();
        body.addProperty("name", user.name);
        body.addProperty("family", user.family);
        body.addProperty("time", new SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(new Date()));
        body.addProperty("device_serial", user.deviceSerial);
        return body;
    }

    private Reply updateAccount(String phone, Map<String, String> p) {
        User user = users.get(phone);
        if (p.containsKey("name")) user.name = p.get("name");
        if (p.containsKey("family")) user.family = p.get("family");
        if (p.containsKey("device_name")) user.deviceName = p.get("device_name");
        if (p.containsKey("device_serial")) user.deviceSerial = p.get("device_serial");
        return new Reply(200, account(phone));
    }

    private JsonObject splash(String origin) throws IOException {
        JsonObject body = load("splash.json", origin);
        Date now = new Date();
        JsonObject date = new JsonObject();
        date.addProperty("time", new SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(now));
        date.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(now));
        date.addProperty("id", 1);
        body.add("date", date);
        return body;
    }

    // ---- data files ----

    /** A data file, with every "/files/..." link made absolute on this server's own host and port. */
    private JsonObject load(String name, String origin) throws IOException {
        try (Reader reader = Files.newBufferedReader(data.resolve(name), StandardCharsets.UTF_8)) {
            return (JsonObject) absolute(gson.fromJson(reader, JsonObject.class), origin);
        }
    }

    private static JsonElement absolute(JsonElement element, String origin) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(absolute(entry.getValue(), origin));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) array.set(i, absolute(array.get(i), origin));
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() && element.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(origin + element.getAsString());
        }
        return element;
    }

    private static JsonArray filter(JsonArray items, Predicate<JsonObject> keep) {
        JsonArray kept = new JsonArray();
        for (JsonElement item : items) {
            if (keep.test(item.getAsJsonObject())) kept.add(item);
        }
        return kept;
    }
}
