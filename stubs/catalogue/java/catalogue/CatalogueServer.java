package catalogue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the wallpaper catalogue server, which can't be had here. Serves the files of a
 * data folder on 127.0.0.1; in .json files the placeholder {base} becomes
 * "http://127.0.0.1:PORT", so image URLs in the feeds point back at this server. While
 * unavailable, every request answers HTTP 503.
 *
 * Alone: java stubs/catalogue/java/catalogue/CatalogueServer.java 8080 stubs/catalogue/data
 */
public class CatalogueServer {

    public static final String BASE_PLACEHOLDER = "{base}";

    private final HttpServer server;
    private final Path dataDir;
    private volatile boolean available = true;

    private CatalogueServer(HttpServer server, Path dataDir) {
        this.server = server;
        this.dataDir = dataDir.toAbsolutePath().normalize();
    }

    public static CatalogueServer start(int port, Path dataDir) {
        try {
            HttpServer http = HttpServer.create(
                    new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            CatalogueServer catalogue = new CatalogueServer(http, dataDir);
            http.createContext("/", catalogue::handle);
            http.start();
            return catalogue;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start catalogue server on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + port() + "/" + (path.startsWith("/") ? path.substring(1) : path);
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!available) {
                send(exchange, 503, "text/plain", "unavailable".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Path file = dataDir.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (!file.startsWith(dataDir) || !Files.isRegularFile(file)) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String name = file.getFileName().toString();
            byte[] body = Files.readAllBytes(file);
            if (name.endsWith(".json")) {
                String text = new String(body, StandardCharsets.UTF_8)
                        .replace(BASE_PLACEHOLDER, "http://127.0.0.1:" + port());
                send(exchange, 200, "application/json", text.getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, name.endsWith(".png") ? "image/png" : "application/octet-stream", body);
            }
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dataDir = Paths.get(args.length > 1 ? args[1] : "stubs/catalogue/data");
        CatalogueServer catalogue = start(port, dataDir);
        System.out.println("Catalogue stand-in serving " + catalogue.dataDir + " on port " + catalogue.port());
        System.out.println("  feed:       " + catalogue.url("wallpapers.json"));
        System.out.println("  categories: " + catalogue.url("categories.json"));
        System.out.println("  more apps:  " + catalogue.url("more_apps.json"));
        System.out.println("Point the app at it with:");
        System.out.println("  -Dwallpapers.feed.url=" + catalogue.url("wallpapers.json")
                + " -Dwallpapers.categories.url=" + catalogue.url("categories.json")
                + " -Dwallpapers.more_apps.url=" + catalogue.url("more_apps.json"));
    }
}
