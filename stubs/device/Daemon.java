// Stand-in for the root daemon that the panel controls: a small HTTP server on 127.0.0.1, port from
// the system property "daemon.port" (default 1006, the app's). It checks the token against the
// module's api/token in the device folder (device.Device) and keeps its state under the module's
// folder there: api/status.json (state, running flag, pid, time) and working_folder/<program>/
// (file "enabled", profiles/<name>/enabled). It starts and stops no real network program. It answers
// only while its module is installed (module.prop there) and writes api/token when there is none.
// Start it with Daemon.start(), end it with stop().
package device;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Daemon {
    /** MODULE_ID of unnamed/ModuleSetupJob.kt. */
    public static final String MODULE_ID = "ZDT-D";

    private final HttpServer server;

    private Daemon(HttpServer server) {
        this.server = server;
    }

    /** The module's folder on the device: /data/adb/modules/MODULE_ID. */
    public static File module() {
        return Device.file("/data/adb/modules/" + MODULE_ID);
    }

    public static Daemon start() throws IOException {
        int port = Integer.getInteger("daemon.port", 1006);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", Daemon::handle);
        server.start();
        return new Daemon(server);
    }

    public void stop() {
        server.stop(0);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        // The daemon runs from its module: without an installed module nothing answers.
        if (!new File(module(), "module.prop").isFile()) {
            exchange.close();
            return;
        }
        writeTokenIfNone();
        int code = 200;
        JSONObject reply;
        try {
            String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            if (!authorized(exchange)) {
                code = 401;
                reply = new JSONObject().put("ok", false).put("error", "unauthorized");
            } else if (route.equals("GET /api/status")) {
                JSONObject status = readStatus();
                reply = new JSONObject().put("ok", true).put("ui_status", status)
                        .put("runtime_state", status.getString("state")).put("actual_runtime_state", status.getString("state"));
            } else if (route.equals("POST /api/start") || route.equals("POST /api/stop")) {
                boolean start = route.endsWith("start");
                if (readStatus().getBoolean("running") == start) {
                    reply = new JSONObject().put("ok", false).put("error", start ? "already running" : "not running");
                } else {
                    writeStatus(start);
                    reply = new JSONObject().put("ok", true);
                }
            } else if (route.equals("GET /api/programs")) {
                reply = new JSONObject().put("ok", true).put("data", programs());
            // ---- issue 8: setup ----
            // ---- end issue 8 ----
            // ---- issue 9: shell ----
            // ---- end issue 9 ----
            // ---- issue 10: apps ----
            } else if (route.matches("(PUT|POST|DELETE) /api/(programs/[^/]+/.+|new/profile)")) {
                reply = apps(exchange);
                if (reply == null) {
                    code = 404;
                    reply = new JSONObject().put("ok", false).put("error", "not found");
                }
            // ---- end issue 10 ----

            // ---- issue 13: program editors II ----
            } else if (route.matches("GET /api/programs/[^/]+/profiles/[^/]+/.+")) {
                reply = apps(exchange);
                if (reply == null) {
                    code = 404;
                    reply = new JSONObject().put("ok", false).put("error", "not found");
                }
            // ---- end issue 13 ----
            // ---- issue 14: settings ----
            // ---- end issue 14 ----
            // ---- issue 15: backups ----
            // ---- end issue 15 ----
            // ---- issue 16: updates ----
            // ---- end issue 16 ----
            } else {
                code = 404;
                reply = new JSONObject().put("ok", false).put("error", "not found");
            }
        } catch (JSONException e) {
            code = 500;
            reply = new JSONObject();
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A daemon that starts with no api/token writes a new one, as the real one does at boot. */
    private static synchronized void writeTokenIfNone() throws IOException {
        File tokenFile = new File(module(), "api/token");
        if (tokenFile.isFile()) return;
        tokenFile.getParentFile().mkdirs();
        Files.writeString(tokenFile.toPath(), java.util.UUID.randomUUID().toString().replace("-", "") + "\n");
    }

    private static boolean authorized(HttpExchange exchange) throws IOException {
        File tokenFile = new File(module(), "api/token");
        String token = tokenFile.isFile() ? Files.readString(tokenFile.toPath()).trim() : "";
        String bearer = exchange.getRequestHeaders().getFirst("Authorization");
        return !token.isEmpty() && (("Bearer " + token).equals(bearer)
                || token.equals(exchange.getRequestHeaders().getFirst("X-Api-Key")));
    }

    private static JSONObject readStatus() throws IOException, JSONException {
        File file = new File(module(), "api/status.json");
        JSONObject status = file.isFile() ? new JSONObject(Files.readString(file.toPath())) : new JSONObject();
        boolean running = status.optBoolean("running", false);
        return status.put("running", running).put("state", running ? "running" : "stopped");
    }

    private static void writeStatus(boolean running) throws IOException, JSONException {
        JSONObject status = new JSONObject().put("state", running ? "running" : "stopped").put("running", running)
                .put("daemon_pid", ProcessHandle.current().pid()).put("updated_at_unix", System.currentTimeMillis() / 1000)
                .put("last_error", "");
        File file = new File(module(), "api/status.json");
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), status.toString());
    }

    private static JSONArray programs() throws IOException, JSONException {
        JSONArray list = new JSONArray();
        for (File program : sorted(new File(module(), "working_folder"))) {
            JSONArray profiles = new JSONArray();
            for (File profile : sorted(new File(program, "profiles"))) {
                profiles.put(new JSONObject().put("name", profile.getName()).put("enabled", enabled(profile)));
            }
            list.put(new JSONObject().put("id", program.getName()).put("name", program.getName())
                    .put("enabled", enabled(program)).put("profiles", profiles));
        }
        return list;
    }

    private static File[] sorted(File dir) {
        File[] files = dir.listFiles(File::isDirectory);
        if (files == null) return new File[0];
        Arrays.sort(files);
        return files;
    }

    private static boolean enabled(File dir) throws IOException {
        File flag = new File(dir, "enabled");
        return flag.isFile() && Files.readString(flag.toPath()).trim().equals("1");
    }

    // ---- issue 10: apps ----
    /**
     * The program and profile writes: PUT programs/{p}/enabled, POST programs/{p}/profiles {name?},
     * POST new/profile {program, profile?}, DELETE programs/{p}/profiles/{name},
     * PUT programs/{p}/profiles/{name}/enabled. Null for any other path.
     */
    private static JSONObject apps(HttpExchange exchange) throws IOException, JSONException {
        String method = exchange.getRequestMethod();
        String[] parts = exchange.getRequestURI().getRawPath().substring("/api/".length()).split("/");
        for (int i = 0; i < parts.length; i++) parts[i] = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        JSONObject body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
        boolean newProfile = parts[0].equals("new");
        File program = new File(module(), "working_folder/" + (newProfile ? body.optString("program") : parts[1]));
        if (!newProfile && !program.isDirectory() || newProfile && body.optString("program").isEmpty()) {
            return new JSONObject().put("ok", false).put("error", "unknown program");
        }
        if (method.equals("PUT") && parts.length == 3 && parts[2].equals("enabled")) {
            return setEnabled(program, body);
        }
        if (method.equals("POST") && (newProfile || parts.length == 3 && parts[2].equals("profiles"))) {
            String name = body.optString(newProfile ? "profile" : "name").trim();
            for (int n = 1; name.isEmpty(); n++) {
                if (!new File(program, "profiles/profile" + n).exists()) name = "profile" + n;
            }
            File profile = new File(program, "profiles/" + name);
            if (name.contains("/") || name.startsWith(".") || profile.exists()) {
                return new JSONObject().put("ok", false).put("error", "bad or taken name");
            }
            profile.mkdirs();
            Files.writeString(new File(profile, "enabled").toPath(), "0");
            return new JSONObject().put("ok", true).put("name", name);
        }
        File profile = parts.length >= 4 && parts[2].equals("profiles") ? new File(program, "profiles/" + parts[3]) : null;
        if (profile == null || !profile.isDirectory() || parts[3].startsWith(".")) return null;
        if (method.equals("DELETE") && parts.length == 4) {
            try (java.util.stream.Stream<java.nio.file.Path> walk = Files.walk(profile.toPath())) {
                walk.sorted(java.util.Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
            }
            return new JSONObject().put("ok", true);
        }
        if (method.equals("PUT") && parts.length == 5 && parts[4].equals("enabled")) {
            return setEnabled(profile, body);
        }
        return profileFile(method, profile, String.join("/", Arrays.copyOfRange(parts, 4, parts.length)), body);
    }

    private static JSONObject setEnabled(File dir, JSONObject body) throws IOException, JSONException {
        Files.writeString(new File(dir, "enabled").toPath(), body.optBoolean("enabled") ? "1" : "0");
        return new JSONObject().put("ok", true);
    }
    // ---- end issue 10 ----

    // ---- issue 13: program editors II ----
    /** A profile's JSON endpoints, kept as {endpoint}.json in the profile's folder (a write merges its keys). */
    private static final java.util.Set<String> JSON_FILES = java.util.Set.of("setting", "proxy");
    /** A profile's text endpoints, kept as files of the same path in the profile's folder. */
    private static final java.util.Set<String> TEXT_FILES = java.util.Set.of("apps/user", "config", "command", "t2s_ports", "protect_ports");

    /**
     * GET and POST/PUT of a profile's setting and proxy (JSON: {ok, data}) and of its text files
     * (apps/user, config, command, t2s_ports, protect_ports: {ok, content}). Null for any other path.
     */
    private static JSONObject profileFile(String method, File profile, String endpoint, JSONObject body) throws IOException, JSONException {
        boolean read = method.equals("GET");
        if (JSON_FILES.contains(endpoint)) {
            File file = new File(profile, endpoint + ".json");
            JSONObject data = file.isFile() ? new JSONObject(Files.readString(file.toPath())) : new JSONObject();
            if (read) return new JSONObject().put("ok", true).put("data", data);
            for (java.util.Iterator<String> keys = body.keys(); keys.hasNext(); ) {
                String key = keys.next();
                data.put(key, body.get(key));
            }
            Files.writeString(file.toPath(), data.toString());
            return new JSONObject().put("ok", true);
        }
        if (TEXT_FILES.contains(endpoint)) {
            File file = new File(profile, endpoint);
            if (read) return new JSONObject().put("ok", true).put("content", file.isFile() ? Files.readString(file.toPath()) : "");
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), body.optString("content", ""));
            return new JSONObject().put("ok", true);
        }
        return null;
    }
    // ---- end issue 13 ----
}
