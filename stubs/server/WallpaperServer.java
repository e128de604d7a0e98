// Stand-in for the wallpaper server (https://wallpaper-host.example/), which cannot be reached: a
// small HTTP server on 127.0.0.1 that serves a folder of images, one subfolder per category, through
// the two endpoints of WallpaperCategoriesFragment.WallpaperApi, and the images themselves.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class WallpaperServer {
    public final File root;
    public final HttpServer http;

    private WallpaperServer(File root, HttpServer http) {
        this.root = root;
        this.http = http;
    }

    /** Serves the app's own asset wallpapers. */
    public static WallpaperServer start() throws IOException {
        return start(new File("src/main/assets/wallpapers"));
    }

    /** Serves root's subfolders as categories, on a free port of 127.0.0.1. */
    public static WallpaperServer start(File root) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        WallpaperServer server = new WallpaperServer(root, http);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    /** The base URL for Retrofit; it ends in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/listCategoriesA34.php")) {
                sendJson(exchange, categories());
            } else if (path.equals("/wallpaperListA34WithCategories.php")) {
                sendJson(exchange, imageUrls(queryParam(exchange.getRequestURI().getRawQuery(), "category")));
            } else if (path.startsWith("/wallpapers/")) {
                sendImage(exchange, path.substring("/wallpapers/".length()));
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    /** The category folders, sorted by name. */
    private List<String> categories() {
        List<String> names = new ArrayList<>();
        File[] dirs = root.listFiles(File::isDirectory);
        if (dirs != null) {
            for (File d : dirs) {
                names.add(d.getName());
            }
        }
        names.sort(null);
        return names;
    }

    /** Absolute URLs of the images of one category, or of every category for "all". */
    private List<String> imageUrls(String category) {
        List<String> urls = new ArrayList<>();
        List<String> folders = categories();
        if (!"all".equals(category)) {
            // An unknown (or missing) category lists nothing.
            folders = folders.contains(category) ? List.of(category) : List.of();
        }
        for (String folder : folders) {
            File[] files = new File(root, folder).listFiles(File::isFile);
            if (files == null) {
                continue;
            }
            Arrays.sort(files);
            for (File f : files) {
                urls.add(baseUrl() + "wallpapers/" + encode(folder) + "/" + encode(f.getName()));
            }
        }
        return urls;
    }

    private void sendImage(HttpExchange exchange, String rest) throws IOException {
        // Exactly folder/name below root; "." and ".." segments would leave it.
        String[] parts = rest.split("/");
        File file = parts.length == 2 && !parts[0].startsWith(".") && !parts[1].startsWith(".")
                ? new File(new File(root, parts[0]), parts[1]) : null;
        if (file == null || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        // Guessed from the extension alone, so a '#' in the name cannot hide it.
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null : URLConnection.guessContentTypeFromName(name.substring(dot));
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        send(exchange, body);
    }

    private static void sendJson(HttpExchange exchange, List<String> list) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, new Gson().toJson(list).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String queryParam(String rawQuery, String name) {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** Percent-encodes one path segment; a space becomes %20, not "+". */
    private static String encode(String segment) {
        return URLEncoder.encode(segment, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
