package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's own server (the wardrobe API, the email code login and the Aliyun OSS bucket
 * that stores the images), for runs and tests on this machine. Each request carries the field "param":
 * the JSON of the request (POST form), or that JSON in Base64 (GET query, whose reply is Base64 too).
 * Images come as OSS PutObject requests, signed with the STS key that newGetOssToken gave out; the
 * object is kept under its key and served back under "/" + key; the upload's callback body is applied
 * as new_ossCallBack applies it. All state is kept in memory.
 *
 * Run: java stubserver.StubServer [port (8080)] [data dir (stubs/server)]; the app is pointed at it by
 * the system property garderobe.server=http://127.0.0.1:port.
 */
public class StubServer {

    private final HttpServer http;
    private final Api api;
    private final File dataDir;
    private final Map<String, byte[]> objects = new HashMap<>();

    private StubServer(HttpServer http, Api api, File dataDir) {
        this.http = http;
        this.api = api;
        this.dataDir = dataDir;
    }

    /** Starts the server on the loopback address; port 0 takes a free port. */
    public static StubServer start(int port, File dataDir) throws IOException {
        String data = new String(Files.readAllBytes(new File(dataDir, "server-data.json").toPath()), StandardCharsets.UTF_8);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final StubServer server = new StubServer(http, new Api(JsonParser.parseString(data).getAsJsonObject()), dataDir);
        http.createContext("/", exchange -> {
            try {
                server.handle(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, e.toString());
            } finally {
                exchange.close();
            }
        });
        http.start();
        server.api.base = server.url();
        return server;
    }

    /** The base address to give the app, e.g. http://127.0.0.1:8080 */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The texts of the data file as the server answers them (tests may change them). */
    public JsonObject data() {
        return api.data;
    }

    /** The code last sent to the address, as the log shows it. */
    public String emailCode(String email) {
        return api.emailCodes.get(email);
    }

    /** The feedback the user sent (each the request's JSON). */
    public java.util.List<JsonObject> feedback(String userid) {
        return api.feedback(userid);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dir = new File(args.length > 1 ? args[1] : "stubs/server");
        StubServer server = start(port, dir);
        System.out.println("[stubserver] listening on " + server.url() + " (run the app with -Dgarderobe.server=" + server.url() + ")");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String rawPath = ex.getRequestURI().getRawPath();
        byte[] body = readAll(ex.getRequestBody());
        if ("PUT".equals(method)) {
            putObject(ex, rawPath, body);
            return;
        }
        String name = rawPath.substring(rawPath.lastIndexOf('/') + 1);
        boolean apiPath = rawPath.startsWith("/wardrobe/") || rawPath.startsWith("/api/email/");
        if (!apiPath) {
            String key = URLDecoder.decode(rawPath.substring(1), "UTF-8");
            byte[] object = objects.get(key);
            File file = new File(dataDir, key);
            if (object == null && key.startsWith("download/") && !key.contains("..") && file.isFile()) {
                object = Files.readAllBytes(file.toPath());
            }
            if (object == null) {
                send(ex, 404, "no such object");
            } else {
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, object.length);
                ex.getResponseBody().write(object);
            }
            return;
        }
        if ("new_ossCallBack".equals(name)) {
            send(ex, 200, api.ossCallBack(new String(body, StandardCharsets.UTF_8)).toString());
            return;
        }
        boolean get = "GET".equals(method);
        Map<String, String> form = parseForm(get ? ex.getRequestURI().getRawQuery() : new String(body, StandardCharsets.UTF_8));
        String param = form.get("param");
        if (param == null || param.isEmpty()) {
            param = "{}";
        } else if (get) {
            param = new String(Base64.getMimeDecoder().decode(param), StandardCharsets.UTF_8);
        }
        System.out.println("[stubserver] " + method + " " + rawPath + " " + param);
        Api.Reply reply = api.call(name, JsonParser.parseString(param).getAsJsonObject());
        String text = reply.body;
        if (get) {
            text = Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
        }
        send(ex, reply.status, text);
    }

    /**
     * OSS PutObject. The SDK puts the bucket first in the path when its endpoint is an IP address
     * (path style); with a host name the path is the key alone.
     */
    private void putObject(HttpExchange ex, String rawPath, byte[] body) throws IOException {
        Headers h = ex.getRequestHeaders();
        String path = URLDecoder.decode(rawPath, "UTF-8");
        String host = h.getFirst("Host") == null ? "" : h.getFirst("Host").replaceAll(":\\d+$", "");
        boolean pathStyle = host.matches("[0-9.]+");
        String key = pathStyle ? path.substring(path.indexOf('/', 1) + 1) : path.substring(1);

        String auth = h.getFirst("Authorization");
        String[] keyAndSignature = auth != null && auth.startsWith("OSS ") ? auth.substring(4).split(":", 2) : null;
        JsonObject credentials = keyAndSignature == null ? null : api.credentials(keyAndSignature[0]);
        if (credentials == null || !credentials.get("SecurityToken").getAsString().equals(h.getFirst("x-oss-security-token"))
                || (pathStyle && !sign(credentials.get("AccessKeySecret").getAsString(), "PUT", h, path).equals(keyAndSignature[1]))) {
            send(ex, 403, "<Error><Code>AccessDenied</Code><Message>bad signature or token</Message></Error>");
            return;
        }
        objects.put(key, body);
        System.out.println("[stubserver] PUT object " + key + " (" + body.length + " bytes)");

        String reply = "";
        String callback = h.getFirst("x-oss-callback");
        if (callback != null) {
            JsonObject cb = JsonParser.parseString(new String(Base64.getDecoder().decode(callback), StandardCharsets.UTF_8)).getAsJsonObject();
            String cbBody = cb.get("callbackBody").getAsString().replace("${object}", key);
            reply = api.ossCallBack(cbBody).toString();
        }
        ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        ex.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
        send(ex, 200, reply);
    }

    /** OSS signature version 1: HMAC-SHA1 over verb, Content-MD5, Content-Type, Date, x-oss- headers and resource. */
    private static String sign(String secret, String verb, Headers h, String resource) {
        StringBuilder s = new StringBuilder(verb).append('\n');
        s.append(value(h, "Content-MD5")).append('\n').append(value(h, "Content-Type")).append('\n').append(value(h, "Date")).append('\n');
        TreeMap<String, String> oss = new TreeMap<>();
        for (Map.Entry<String, java.util.List<String>> e : h.entrySet()) {
            if (e.getKey().toLowerCase().startsWith("x-oss-")) {
                oss.put(e.getKey().toLowerCase(), e.getValue().get(0).trim());
            }
        }
        for (Map.Entry<String, String> e : oss.entrySet()) {
            s.append(e.getKey()).append(':').append(e.getValue()).append('\n');
        }
        s.append(resource);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(s.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String value(Headers h, String name) {
        String v = h.getFirst(name);
        return v == null ? "" : v.trim();
    }

    /** CRC-64/XZ (ECMA-182 polynomial, reflected), which OSS reports in x-oss-hash-crc64ecma. */
    static long crc64(byte[] data) {
        long crc = -1L;
        for (byte b : data) {
            crc ^= b & 0xff;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
            }
        }
        return ~crc;
    }

    private static Map<String, String> parseForm(String form) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (form != null) {
            for (String pair : form.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        if (ex.getResponseHeaders().getFirst("Content-Type") == null) {
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(bytes);
        }
    }
}
