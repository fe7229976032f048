// Stand-in for the recipe server, which can't be had here: a small HTTP server on a loopback
// port that answers the app's five calls from recipes.json beside this file.
package recipes.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.lib.sheriff.constant.ApiConstant;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Answers in the envelope {code, msg, data}, code 0 for success, Triple-DES encrypted as Base64.
 * Run it by itself from the project folder: java recipes.server.RecipeServer [port] (default 8080).
 */
public class RecipeServer {
    public static final String DATA = "stubs/recipes/server/recipes.json";
    public final List<JsonObject> feedback = new ArrayList<>();
    private final JsonObject data;
    private final HttpServer server;

    public RecipeServer(int port, String dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/recipe/class", exchange -> answer(exchange, classes()));
        server.createContext("/api/recipe/byclass", exchange -> {
            int classId = Integer.parseInt(query(exchange).get("classid"));
            answer(exchange, page(exchange, recipe -> recipe.getAsJsonArray("classes").contains(new JsonPrimitive(classId))));
        });
        server.createContext("/api/recipe/search", exchange -> {
            String keyword = query(exchange).get("keyword").trim();
            answer(exchange, keyword.isEmpty() ? failure(400, "keyword is empty")
                    : page(exchange, recipe -> recipe.get("name").getAsString().contains(keyword)));
        });
        server.createContext("/api/recipe/detail", exchange -> answer(exchange, detail(Integer.parseInt(query(exchange).get("id")))));
        server.createContext("/api/browser/feedback", exchange -> answer(exchange, feedback(exchange)));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        RecipeServer server = new RecipeServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, DATA);
        System.out.println("recipe server stand-in on http://127.0.0.1:" + server.port());
    }

    private JsonObject classes() {
        JsonObject result = new JsonObject();
        result.add("result", data.getAsJsonArray("classes"));
        return success(result);
    }

    private JsonObject page(HttpExchange exchange, Predicate<JsonObject> wanted) {
        Map<String, String> query = query(exchange);
        int num = Integer.parseInt(query.get("num"));
        int start = Integer.parseInt(query.get("start"));
        JsonArray list = new JsonArray();
        int index = 0;
        for (JsonElement element : data.getAsJsonArray("recipes")) {
            if (wanted.test(element.getAsJsonObject()) && index++ >= start && list.size() < num) {
                list.add(element);
            }
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        JsonObject result = new JsonObject();
        result.add("result", page);
        return success(result);
    }

    private JsonObject detail(int id) {
        for (JsonElement element : data.getAsJsonArray("recipes")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                JsonObject result = new JsonObject();
                result.add("result", element);
                return success(result);
            }
        }
        return failure(404, "recipe " + id + " not found");
    }

    private JsonObject feedback(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (!body.startsWith("{")) {
            body = new String(crypt(Cipher.DECRYPT_MODE, "AES", ApiConstant.AES_KEY, Base64.getDecoder().decode(body)), StandardCharsets.UTF_8);
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        if (!request.has("content") || request.get("content").getAsString().trim().isEmpty()) {
            return failure(400, "feedback content is empty");
        }
        synchronized (feedback) {
            feedback.add(request);
        }
        return success(new JsonObject());
    }

    private static JsonObject success(JsonObject payload) {
        JsonObject envelope = failure(ApiConstant.SUCCESS_CODE, "ok");
        envelope.add("data", payload);
        return envelope;
    }

    private static JsonObject failure(int code, String msg) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        return envelope;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private void answer(HttpExchange exchange, JsonObject envelope) throws IOException {
        byte[] body = Base64.getEncoder().encode(crypt(Cipher.ENCRYPT_MODE, "DESede", ApiConstant.DES3_KEY,
                new Gson().toJson(envelope).getBytes(StandardCharsets.UTF_8)));
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] crypt(int mode, String algorithm, String key, byte[] input) throws IOException {
        try {
            Cipher cipher = Cipher.getInstance(algorithm + "/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), algorithm));
            return cipher.doFinal(input);
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
