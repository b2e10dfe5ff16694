/*
 * Stand-in for the vending backend (the real server manages shops and commands vending machines, so
 * it is not rebuilt). A small HTTP server on 127.0.0.1 that answers POST /App/<Module>/api, picks
 * the operation by the form field api_name and keeps its state in memory, loaded from a seed JSON.
 * Start: BackendServer <port, 0 = any> [seed.json]
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {
    public static final String DEFAULT_SEED = "stubs/standin/backend/seed.json";

    /** One operation: returns the answer's data, or throws Refusal. */
    public interface Api {
        Object handle(Req req) throws Refusal;
    }

    /** A refusal: answered as {"code":1,"msg":<why>}. */
    public static class Refusal extends Exception {
        public Refusal(String why) {
            super(why);
        }
    }

    /** One request: its module, form fields and uploaded files (name to size). */
    public static class Req {
        public final String module;
        public final Map<String, String> fields = new HashMap<>();
        public final Map<String, Integer> files = new HashMap<>();
        public JsonObject user;

        Req(String module) {
            this.module = module;
        }

        public String get(String key) {
            String value = fields.get(key);
            return value == null ? "" : value;
        }

        public String need(String key) throws Refusal {
            String value = get(key);
            if (value.isEmpty()) {
                throw new Refusal("缺少参数" + key);
            }
            return value;
        }
    }

    public final Store store;
    private final Map<String, Api> apis = new HashMap<>();
    private final HttpServer server;

    public BackendServer(int port, Reader seed) throws IOException {
        store = new Store(new JsonParser().parse(seed).getAsJsonObject());
        PublicApi.register(this);
        DeviceApi.register(this);
        GoodsApi.register(this);
        StaffSideApi.register(this);
        OrderApi.register(this);
        StaffApi.register(this);
        FinanceApi.register(this);
        MessageApi.register(this);
        SettingApi.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/App/", this::serve);
    }

    public static BackendServer start(int port, String seedPath) throws IOException {
        try (Reader seed = new InputStreamReader(Files.newInputStream(Paths.get(seedPath)), StandardCharsets.UTF_8)) {
            BackendServer backend = new BackendServer(port, seed);
            backend.server.start();
            return backend;
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : DEFAULT_SEED);
        System.out.println("stand-in backend on http://127.0.0.1:" + backend.port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers an operation under its api_name, or under "Module/api_name" where two modules share a name. */
    public void on(String name, Api api) {
        apis.put(name, api);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        Req req = new Req(path.length > 2 ? path[2] : "");
        readBody(exchange, req);
        JsonObject answer = new JsonObject();
        synchronized (this) {
            try {
                String name = req.get("api_name");
                Api api = apis.containsKey(req.module + "/" + name) ? apis.get(req.module + "/" + name) : apis.get(name);
                if (api == null) {
                    throw new Refusal("未知接口" + name);
                }
                if (!PublicApi.OPEN.contains(name)) {
                    req.user = store.userByToken(req.get("token"));
                    if (req.user == null) {
                        throw new Refusal("token失效，请重新登录");
                    }
                }
                JsonElement data = new Gson().toJsonTree(api.handle(req));
                answer.addProperty("code", 0);
                answer.addProperty("msg", "success");
                answer.add("data", data);
            } catch (Refusal refusal) {
                answer.addProperty("code", 1);
                answer.addProperty("msg", refusal.getMessage());
            }
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void readBody(HttpExchange exchange, Req req) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            readMultipart(body, "--" + type.substring(type.indexOf("boundary=") + 9), req);
            return;
        }
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                req.fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static void readMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                req.files.put(fileName, content.length());
            } else if (name != null) {
                req.fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        int at = head.indexOf(" " + key + "=\"");
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
