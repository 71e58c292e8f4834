/*
 * Stand-in for the app's backend, which can't be had here (not the real service): an HTTP server on a loopback
 * port serving the endpoints of com.quarovex.yaapteka.api.ApiService as RequestInterceptor sends them (all
 * parameters packed into one "data" JSON value; headers platform, token, auth_token). It refuses a request whose
 * token is not the SHA-256 hex of its data, and answers from the catalog in catalog.json (see Shop).
 *
 *   String url = ApiStub.start(0);               // e.g. http://127.0.0.1:41234/v1/
 *   System.setProperty("yaapteka.api.url", url);
 *   ...
 *   ApiStub.stop();
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiStub {

    private static final Gson GSON = new Gson();
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private static HttpServer server;
    private static ExecutorService executor;
    private static Shop shop;
    private static int port;

    private ApiStub() {
    }

    /** Starts the server on the loopback port given (0: a free one) with a fresh catalog; returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        stop();
        try (Reader reader = new InputStreamReader(ApiStub.class.getResourceAsStream("catalog.json"), StandardCharsets.UTF_8)) {
            shop = new Shop(GSON.fromJson(reader, JsonObject.class));
        }
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        server.createContext("/v1/", ApiStub::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        ApiStub.port = server.getAddress().getPort();
        String host = loopback.getHostAddress();
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + server.getAddress().getPort() + "/v1/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Opens the last start's port again after stop(), keeping its users, carts and orders (unreachable meanwhile). */
    public static synchronized void restart() throws IOException {
        Shop kept = shop;
        start(port);
        shop = kept;
    }

    /** The last confirmation code sent to the phone (the stand-in for the SMS; it is also printed). */
    public static String codeFor(String phone) {
        Shop current = shop;
        synchronized (current) {
            return current.codeFor(phone);
        }
    }

    /** The data of every call recorded on the path (feedback, items, auth/push_token, auth/telemetry, ...). */
    public static List<JsonObject> recorded(String path) {
        Shop current = shop;
        synchronized (current) {
            return current.recorded(path);
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println("API stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().substring("/v1/".length());
            Map<String, String> files = new HashMap<>();
            String data = readData(exchange, files);
            String token = exchange.getRequestHeaders().getFirst("token");
            if (token == null || !token.equals(sha256(data == null ? "" : data)) && !(data == null && token.isEmpty())) {
                throw new Shop.Fail(null, "Неверная подпись запроса");
            }
            Shop current = shop;
            synchronized (current) {
                answer = current.call(method + " " + path, Shop.params(data),
                        exchange.getRequestHeaders().getFirst("auth_token"), files);
            }
        } catch (Shop.Fail fail) {
            status = fail.status;
            answer = fail.body();
        } catch (RuntimeException e) {
            status = 500;
            answer = new Shop.Fail(null, String.valueOf(e)).body();
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The data value: the GET query's, the form body's, or the multipart body's data part (files go to files). */
    private static String readData(HttpExchange exchange, Map<String, String> files) throws IOException {
        if ("GET".equals(exchange.getRequestMethod())) {
            return form(exchange.getRequestURI().getRawQuery()).get("data");
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (!type.startsWith("multipart/")) {
            return body.length == 0 ? null : form(new String(body, StandardCharsets.UTF_8)).get("data");
        }
        String boundary = type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        String data = null;
        // ISO-8859-1 keeps one char per byte, so binary parts survive the split
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find()) {
                continue;
            }
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            Matcher fileName = FILE_NAME.matcher(part.substring(0, head));
            if (fileName.find()) {
                files.put(name.group(1), fileName.group(1) + " (" + content.length() + " bytes)");
            } else if ("data".equals(name.group(1))) {
                data = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
        }
        return data;
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
