// Stand-in of the Twitter API for running the app by hand (the real sign-in is not rebuilt):
// request token, a page showing the PIN, access token and status update; it keeps the tweets.
// Run: java stubs/TwitterServer.java PORT [SCREEN_NAME]
// Point the app's Twitter API base URL setting at http://127.0.0.1:PORT/
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TwitterServer {

    private static final SecureRandom RANDOM = new SecureRandom();

    private static final Map<String, String> PINS = new HashMap<>();

    private static final List<String> TWEETS = new ArrayList<>();

    private static String sScreenName = "gateway";

    public static void main(String[] args) throws IOException {
        sScreenName = args.length > 1 ? args[1] : sScreenName;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1",
                Integer.parseInt(args[0])), 0);
        server.createContext("/", TwitterServer::handle);
        server.start();
        System.out.println("Twitter API stand-in on port " + args[0]);
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String answer;
        int status = 200;
        // The request-token, access-token and status-update branches all ignore the OAuth
        // signature and consumer key in the Authorization header, unlike Twitter, which rejects
        // requests that are unsigned or wrongly signed.
        if (path.endsWith("/oauth/request_token")) {
            String token = random();
            PINS.put(token, String.valueOf(100000 + RANDOM.nextInt(900000)));
            answer = "oauth_token=" + token + "&oauth_token_secret=" + random()
                    + "&oauth_callback_confirmed=true";
        } else if (path.endsWith("/oauth/authorize")) {
            String token = exchange.getRequestURI().getQuery().replaceAll(".*oauth_token=([^&]*).*",
                    "$1");
            answer = "<html><body><p>PIN: " + PINS.get(token) + "</p></body></html>";
        } else if (path.endsWith("/oauth/access_token")) {
            String pin = PINS.remove(header(auth, "oauth_token"));
            String verifier = header(auth, "oauth_verifier");
            if (verifier == null) {
                verifier = body.replaceAll(".*oauth_verifier=([^&]*).*", "$1");
            }
            if (pin != null && pin.equals(verifier)) {
                answer = "oauth_token=" + random() + "&oauth_token_secret=" + random()
                        + "&user_id=1&screen_name=" + sScreenName;
            } else {
                status = 401;
                answer = "Invalid PIN";
            }
        } else if (path.endsWith("/statuses/update.json")) {
            String text = URLDecoder.decode(body.replaceAll(".*status=([^&]*).*", "$1"),
                    StandardCharsets.UTF_8);
            TWEETS.add(text);
            System.out.println("Tweet " + TWEETS.size() + ": " + text);
            // The reply gives only an id counting up from one, the text and a creation time,
            // unlike Twitter's status object, which carries a large unique id along with the
            // author's user details and many other fields.
            answer = "{\"id\":" + TWEETS.size() + ",\"text\":\"" + text.replace("\\", "\\\\")
                    .replace("\"", "\\\"") + "\",\"created_at\":\""
                    + new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US)
                    .format(new Date()) + "\"}";
        } else {
            status = 404;
            answer = "Not found";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String header(String authorization, String name) {
        Matcher matcher = Pattern.compile(name + "=\"([^\"]*)\"").matcher(
                authorization == null ? "" : authorization);
        return matcher.find() ? URLDecoder.decode(matcher.group(1), StandardCharsets.UTF_8) : null;
    }

    private static String random() {
        return Long.toHexString(RANDOM.nextLong());
    }
}
