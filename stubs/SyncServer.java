// Stand-in of a user's sync web service, for running the app by hand: it takes forwarded SMS by
// any sync scheme, hands out SMS tasks, asks for and keeps message results, and records alerts.
// Run: java stubs/SyncServer.java PORT [SECRET]
// Queue a task: curl 'http://127.0.0.1:PORT/?task=add&to=NUMBER&message=TEXT'
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SyncServer {

    private static final List<Map<String, String>> MESSAGES = new ArrayList<>();

    private static final List<String> TASKS = new ArrayList<>();

    private static final List<String> QUEUED = new ArrayList<>();

    private static String sSecret = "";

    public static void main(String[] args) throws IOException {
        sSecret = args.length > 1 ? args[1] : "";
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1",
                Integer.parseInt(args[0])), 0);
        server.createContext("/", SyncServer::handle);
        server.start();
        System.out.println("Sync web service stand-in on port " + args[0]);
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String task = query.getOrDefault("task", "");
        String method = exchange.getRequestMethod();
        String answer;
        if (task.equals("add")) {
            String uuid = UUID.randomUUID().toString();
            TASKS.add("{\"to\":" + quote(query.get("to")) + ",\"message\":"
                    + quote(query.get("message")) + ",\"uuid\":" + quote(uuid) + "}");
            answer = "{\"uuid\":" + quote(uuid) + "}";
        } else if (task.equals("send")) {
            answer = "{\"payload\":{\"task\":\"send\",\"secret\":" + quote(sSecret)
                    + ",\"messages\":[" + String.join(",", TASKS) + "]}}";
            for (String sent : TASKS) {
                QUEUED.add(sent.replaceAll(".*\"uuid\":\"([^\"]*)\".*", "$1"));
            }
            System.out.println("Handed out " + TASKS.size() + " tasks");
            TASKS.clear();
        } else if (task.equals("result") && method.equals("GET")) {
            List<String> uuids = new ArrayList<>();
            for (String uuid : QUEUED) {
                uuids.add(quote(uuid));
            }
            answer = "{\"queued_messages\":[" + String.join(",", uuids) + "]}";
        } else if (task.equals("result")) {
            System.out.println("Message results: " + body);
            QUEUED.clear();
            answer = "{\"payload\":{\"success\":true,\"error\":null}}";
        } else if (task.equals("alert")) {
            System.out.println("Alert: " + form(body));
            answer = "{\"payload\":{\"success\":true,\"error\":null}}";
        } else {
            Map<String, String> message = parse(exchange.getRequestHeaders()
                    .getFirst("Content-Type"), body);
            boolean allowed = sSecret.isEmpty() || sSecret.equals(message.get("secret"));
            if (allowed) {
                MESSAGES.add(message);
            }
            System.out.println(method + " message " + (allowed ? "kept" : "refused") + ": "
                    + message);
            answer = "{\"payload\":{\"success\":" + allowed + ",\"error\":"
                    + (allowed ? "null" : "\"wrong secret\"") + "}}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parse(String contentType, String body) {
        String type = contentType == null ? "" : contentType;
        if (type.contains("json")) {
            return pairs(body, "\"([^\"]+)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
        }
        if (type.contains("xml")) {
            Map<String, String> values = pairs(body, "<([a-z_]+)>([^<]*)</\\1>");
            values.replaceAll((key, value) -> value.replace("&lt;", "<").replace("&gt;", ">")
                    .replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&"));
            return values;
        }
        if (type.contains("yaml")) {
            return pairs(body, "(?m)^([^:\\s]+):\\s*\"((?:[^\"\\\\]|\\\\.)*)\"$");
        }
        return form(body);
    }

    private static Map<String, String> pairs(String text, String regex) {
        Map<String, String> values = new LinkedHashMap<>();
        Matcher matcher = Pattern.compile(regex).matcher(text);
        while (matcher.find()) {
            values.put(matcher.group(1), matcher.group(2));
        }
        return values;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> values = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        for (String pair : text.split("&")) {
            String[] keyValue = pair.split("=", 2);
            values.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                    keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8)
                            : "");
        }
        return values;
    }

    private static String quote(String value) {
        return value == null ? "null"
                : "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
