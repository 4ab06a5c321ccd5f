// Stand-in for the release server that the app checks for new versions (of itself, of the programs it
// installs into the module, of the geo database): a small HTTP server on 127.0.0.1, port from the
// system property "release.port" (default 8090), serving the folder "release.dir" (default
// target/releases). A release is a folder <owner>/<repo>/<tag>/ holding its files; the server lists
// them the way a code host's release API does and serves the files:
//   GET /<owner>/<repo>/releases         [{tag_name, name, html_url, assets[{name, size, browser_download_url}], published_at}], newest first
//   GET /<owner>/<repo>/releases/latest  the newest one
//   GET /<owner>/<repo>/releases/download/<tag>/<file>   the file (with its length)
// Start it with ReleaseServer.start(), end it with stop(); url() is its base address.
package release;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReleaseServer {
    private final HttpServer server;

    private ReleaseServer(HttpServer server) {
        this.server = server;
    }

    /** The folder that holds the releases. */
    public static File dir() {
        return new File(System.getProperty("release.dir", "target/releases")).getAbsoluteFile();
    }

    public static String url() {
        return "http://127.0.0.1:" + Integer.getInteger("release.port", 8090);
    }

    public static ReleaseServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("release.port", 8090)), 0);
        server.createContext("/", ReleaseServer::handle);
        server.start();
        return new ReleaseServer(server);
    }

    public void stop() {
        server.stop(0);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        try {
            if (parts.length >= 3 && parts[2].equals("releases") && !parts[0].contains("..") && !parts[1].contains("..")) {
                File repo = new File(dir(), parts[0] + "/" + parts[1]);
                String base = url() + "/" + parts[0] + "/" + parts[1] + "/releases";
                if (parts.length == 3) {
                    send(exchange, 200, releases(repo, base).toString().getBytes(StandardCharsets.UTF_8), "application/json");
                    return;
                }
                // The latest release is simply the first one in version order. No release here is
                // a draft or pre-release, so none is skipped, and the publish time plays no part
                // in choosing it.
                if (parts.length == 4 && parts[3].equals("latest")) {
                    JSONArray list = releases(repo, base);
                    if (list.length() > 0) {
                        send(exchange, 200, list.getJSONObject(0).toString().getBytes(StandardCharsets.UTF_8), "application/json");
                        return;
                    }
                } else if (parts.length == 6 && parts[3].equals("download") && !parts[4].contains("..") && !parts[5].contains("..")) {
                    File file = new File(repo, parts[4] + "/" + parts[5]);
                    if (file.isFile()) {
                        // The file is answered directly with a 200. A real download link instead
                        // redirects to a separate storage address.
                        send(exchange, 200, Files.readAllBytes(file.toPath()), "application/octet-stream");
                        return;
                    }
                }
            }
            send(exchange, 404, "{\"message\":\"Not Found\"}".getBytes(StandardCharsets.UTF_8), "application/json");
        } catch (JSONException e) {
            send(exchange, 500, new byte[0], "application/json");
        }
    }

    /**
     * Every release comes back in one array, with no paging, and any query string is ignored. A
     * real release API hands its list out in pages.
     */
    private static JSONArray releases(File repo, String base) throws JSONException {
        File[] tags = repo.listFiles(File::isDirectory);
        if (tags == null) tags = new File[0];
        // Newest first: tags compare by their numbers (v10.1 after v9.9).
        Arrays.sort(tags, (a, b) -> compareVersions(b.getName(), a.getName()));
        JSONArray list = new JSONArray();
        for (File tag : tags) {
            JSONArray assets = new JSONArray();
            File[] files = tag.listFiles(File::isFile);
            if (files == null) files = new File[0];
            Arrays.sort(files);
            for (File file : files) {
                assets.put(new JSONObject().put("name", file.getName()).put("size", file.length())
                        .put("browser_download_url", base + "/download/" + tag.getName() + "/" + file.getName()));
            }
            // The release name here is always the tag name, while a real release can carry its own
            // title. published_at is the tag folder's last-modified time, so touching that folder
            // changes it.
            list.put(new JSONObject().put("tag_name", tag.getName()).put("name", tag.getName())
                    .put("html_url", base + "/tag/" + tag.getName()).put("assets", assets)
                    .put("published_at", java.time.Instant.ofEpochMilli(tag.lastModified()).toString()));
        }
        return list;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("[^0-9.]", "").split("\\.");
        String[] y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return a.compareTo(b);
    }

    private static void send(HttpExchange exchange, int code, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
