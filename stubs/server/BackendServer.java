/*
 * Stand-in for the app's backend servers, which can't be had here: ads.example (plan prices),
 * videos.example (video list), backend.example (contacts), assets.example (contact pictures),
 * docs.example and terms.example (policy and terms pages). One JDK-only server answers them all
 * from the files in data/, by the request's Host and path: HTTP on port 80, HTTPS on port 443.
 *
 * Run: java BackendServer.java <data dir> <PKCS12 key store> <store password>   (start.sh does it)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.StringJoiner;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer implements HttpHandler {

    private final Path data;

    BackendServer(Path data) {
        this.data = data;
    }

    public static void main(String[] args) throws Exception {
        BackendServer handler = new BackendServer(Path.of(args[0]));
        char[] password = args[2].toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[1])) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        http.createContext("/", handler);
        https.createContext("/", handler);
        http.start();
        https.start();
        System.out.println("backend stand-in listening on 127.0.0.1:80 and :443");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
            String path = exchange.getRequestURI().getPath();
            Map<String, String> form = form(exchange);
            if (host.equals("ads.example") && path.equals("/adminer/api_admob.php")) {
                send(exchange, 200, "application/json", prices(form.get("package_name")));
            } else if (host.equals("videos.example") && path.equals("/wallpaper_app/webservices/video_data.php")) {
                send(exchange, 200, "application/json", videos());
            } else if (host.equals("backend.example") && path.equals("/contacts/api.php")) {
                send(exchange, 200, "application/json", contacts(form.get("action")));
            } else if (host.equals("assets.example") && path.startsWith("/contacts/")) {
                sendFile(exchange, "image/png", data.resolve("contacts").resolve(Path.of(path).getFileName().toString()));
            } else if (host.equals("docs.example") && path.equals("/privacy")) {
                sendFile(exchange, "text/html", data.resolve("privacy.html"));
            } else if (host.equals("terms.example") && path.equals("/useragreement/")) {
                sendFile(exchange, "text/html", data.resolve("useragreement.html"));
            } else {
                send(exchange, 404, "text/plain", "not found");
            }
        } finally {
            exchange.close();
        }
    }

    /** The three plan prices listed for the package, as the ad arrays; none for an unknown package. */
    String prices(String packageName) throws IOException {
        Properties prices = new Properties();
        try (FileInputStream in = new FileInputStream(data.resolve("prices.properties").toFile())) {
            prices.load(in);
        }
        String listed = packageName == null ? null : prices.getProperty(packageName);
        if (listed == null) {
            return "{\"error_msg\":\"Unknown package\"}";
        }
        String[] p = listed.split(",");
        return "{\"banner\":[{\"0\":\"" + p[0] + "\"}],\"native\":[{\"0\":\"" + p[1] + "\"}],"
                + "\"Interstitial\":[{\"0\":\"" + p[2] + "\",\"1\":\"" + p[3] + "\"}],\"error_msg\":\"Prices loaded\"}";
    }

    /** Every line of videos.txt as one video. */
    String videos() throws IOException {
        StringJoiner json = new StringJoiner(",", "{\"videos\":[", "]}");
        for (String url : Files.readAllLines(data.resolve("videos.txt"))) {
            if (!url.isBlank()) {
                json.add("{\"videodata\":\"" + url.trim() + "\"}");
            }
        }
        return json.toString();
    }

    /** The contact list for action fetch_data; an object, not a list, for any other action. */
    String contacts(String action) throws IOException {
        if (!"fetch_data".equals(action)) {
            return "{\"error\":\"Unknown action\"}";
        }
        return Files.readString(data.resolve("contacts.json"));
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void sendFile(HttpExchange exchange, String type, Path file) throws IOException {
        if (Files.isRegularFile(file)) {
            send(exchange, 200, type, Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", "not found");
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
