// Stand-in for the root daemon that the panel controls: a small HTTP server on 127.0.0.1, port from
// the system property "daemon.port" (default 1006, the app's). It checks the token against the
// module's api/token in the device folder (device.Device) and keeps its state under the module's
// folder there: api/status.json (state, running flag, pid, time) and working_folder/<program>/
// (file "enabled", profiles/<name>/enabled), its log (log/daemon.log) and the boot id that a start
// writes when absent (api/boot_id). It starts and stops no real network program. It answers only
// while its module is installed (module.prop there) and writes api/token when there is none.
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
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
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
        syncPanels();
        return new Daemon(server);
    }

    public void stop() {
        server.stop(0);
        closePanels();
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
                if (status.getBoolean("running")) reply.put("zdtd", processStats());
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
            // Connections and traffic have no routes: they reach the app through the device (recordTraffic below).
            // Profile binaries
            } else if (route.matches("POST /api/programs/myprogram/profiles/[^/.][^/]*/bin")) {
                reply = new JSONObject().put("ok", upload(exchange, working("myprogram/profiles/" + segment(exchange, 5) + "/bin")));
            // Apps
            } else if (route.equals("GET /api/apps/assignments")) {
                reply = assignments();
            } else if (route.matches("(GET|PUT|POST|DELETE) /api/(programs/[^/]+/.+|new/profile)") && !route.matches("[A-Z]+ " + CONFIG)
                    && !route.matches(EDITOR_ROUTES) && !route.matches(SETTING_FILES)) {
                reply = apps(exchange);
                if (reply == null) {
                    code = 404;
                    reply = new JSONObject().put("ok", false).put("error", "not found");
                }
            // Program files
            } else if (route.startsWith("GET /api/strategicvar/")) {
                reply = new JSONObject().put("ok", true).put("variants", variants(segment(exchange, 3)));
            } else if (route.equals("POST /api/strategicvar/apply")) {
                JSONObject body = body(exchange);
                File variant = new File(working(body.getString("program") + "/strategicvar"), body.getString("file"));
                File config = working(body.getString("program") + "/profiles/" + body.getString("profile") + "/config.txt");
                reply = new JSONObject().put("ok", variant.isFile() && copy(variant, config));
            } else if (route.startsWith("GET /api/strategicdir/")) {
                reply = listing(working(rest(exchange, 3)));
            } else if (route.startsWith("POST /api/strategicdir/")) {
                reply = new JSONObject().put("ok", upload(exchange, working(rest(exchange, 3))));
            } else if (route.startsWith("GET /api/strategic/") || route.matches("GET " + CONFIG)) {
                File file = file(exchange);
                reply = file.isFile() ? new JSONObject().put("ok", true).put("content", Files.readString(file.toPath()))
                        : new JSONObject().put("ok", false).put("error", "no such file");
            } else if (route.startsWith("PUT /api/strategic/") || route.matches("PUT " + CONFIG)) {
                File file = file(exchange);
                file.getParentFile().mkdirs();
                Files.writeString(file.toPath(), body(exchange).getString("content"));
                reply = new JSONObject().put("ok", true);
            } else if (route.startsWith("DELETE /api/strategic/") || route.matches("DELETE " + CONFIG)) {
                reply = new JSONObject().put("ok", file(exchange).delete());
            } else if (route.equals("GET /api/programs/dnscrypt/setting-files")) {
                reply = listing(working("dnscrypt/setting"));
            } else if (route.matches(SETTING_FILES)) {
                // One file of working_folder/dnscrypt/setting: read (GET) or write its "content" (POST, PUT).
                File file = new File(working("dnscrypt/setting"), new File(segment(exchange, 5)).getName());
                if (route.startsWith("GET ")) {
                    reply = file.isFile() ? new JSONObject().put("ok", true).put("content", Files.readString(file.toPath()))
                            : new JSONObject().put("ok", false).put("error", "no such file");
                } else {
                    file.getParentFile().mkdirs();
                    Files.writeString(file.toPath(), body(exchange).optString("content", ""));
                    reply = new JSONObject().put("ok", true);
                }
            // Program editors
            } else if (route.matches(EDITOR_ROUTES)) {
                reply = editors(exchange);
                if (reply == null) {
                    code = 404;
                    reply = new JSONObject().put("ok", false).put("error", "not found");
                }
            // Settings
            } else if (route.equals("GET /api/setting")) {
                reply = new JSONObject().put("ok", true).put("data", readJson("api/setting.json"));
            } else if (route.equals("POST /api/setting")) {
                JSONObject stored = readJson("api/setting.json");
                JSONObject body = body(exchange);
                for (String key : body.keySet()) stored.put(key, body.get(key));
                writeFile("api/setting.json", stored.toString());
                reply = new JSONObject().put("ok", true);
            } else if (route.matches("GET /api/(proxyinfo|blockedquic)")) {
                String list = route.substring(route.lastIndexOf('/') + 1);
                reply = new JSONObject().put("ok", true).put("enabled", readFile(list + "/enabled").trim().equals("1"))
                        .put("content", readFile(list + "/apps.txt"));
            } else if (route.matches("PUT /api/(proxyinfo|blockedquic)/enabled")) {
                writeFile(route.split("/")[2] + "/enabled", body(exchange).getBoolean("enabled") ? "1" : "0");
                reply = new JSONObject().put("ok", true);
            } else if (route.matches("POST /api/(proxyinfo|blockedquic)/apply")) {
                reply = new JSONObject().put("ok", true);
            } else if (route.equals("PUT /api/proxyinfo/apps") || route.matches("POST /api/(proxyinfo|blockedquic)/save")) {
                // A package may stand in one of the two lists only: a conflict is refused unless the
                // request asks to remove it from the other list.
                String list = route.split("/")[2];
                String other = list.equals("proxyinfo") ? "blockedquic" : "proxyinfo";
                JSONObject body = body(exchange);
                String content = body.getString("content");
                java.util.List<String> kept = new java.util.ArrayList<>();
                java.util.List<String> conflicts = new java.util.ArrayList<>();
                java.util.List<String> mine = Arrays.asList(content.split("\\s+"));
                for (String pkg : readFile(other + "/apps.txt").split("\\s+")) {
                    if (!pkg.isEmpty()) (mine.contains(pkg) ? conflicts : kept).add(pkg);
                }
                if (!conflicts.isEmpty() && !body.optBoolean("remove_conflicts", false)) {
                    reply = new JSONObject().put("ok", false).put("saved", false).put("error", "conflict")
                            .put("conflicts", new JSONArray(conflicts));
                } else {
                    writeFile(other + "/apps.txt", String.join("\n", kept));
                    writeFile(list + "/apps.txt", content);
                    reply = new JSONObject().put("ok", true).put("saved", true);
                }
            } else {
                code = 404;
                reply = new JSONObject().put("ok", false).put("error", "not found");
            }
        } catch (JSONException | IOException e) {
            code = 500;
            reply = new JSONObject();
        }
        syncPanels();
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        recordTraffic(exchange, bytes.length);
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
        log(running ? "daemon started" : "daemon stopped");
        File bootId = new File(module(), "api/boot_id");
        if (running && !bootId.isFile()) Files.writeString(bootId.toPath(), java.util.UUID.randomUUID() + "\n");
    }

    /** The stand-in's own process as the daemon's process stats: count, CPU % since start, resident MB. */
    private static JSONObject processStats() throws JSONException {
        ProcessHandle.Info info = ProcessHandle.current().info();
        long cpuMs = info.totalCpuDuration().map(java.time.Duration::toMillis).orElse(0L);
        long upMs = info.startInstant().map(t -> java.time.Duration.between(t, java.time.Instant.now()).toMillis()).orElse(1L);
        Runtime rt = Runtime.getRuntime();
        return new JSONObject().put("count", 1).put("cpu", 100.0 * cpuMs / Math.max(1L, upMs))
                .put("rss", (rt.totalMemory() - rt.freeMemory()) / 1048576.0);
    }

    /** Appends a line to the daemon's log, log/daemon.log in the module's folder. */
    private static void log(String line) throws IOException {
        File file = new File(module(), "log/daemon.log");
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), java.time.LocalTime.now().withNano(0) + " " + line + "\n",
                java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
    }

    /** The request's JSON body; {} when it has none. */
    private static JSONObject body(HttpExchange exchange) throws IOException, JSONException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JSONObject() : new JSONObject(text);
    }

    /** A file under the module's folder; "" when it is not there. */
    private static String readFile(String path) throws IOException {
        File file = new File(module(), path);
        return file.isFile() ? Files.readString(file.toPath()) : "";
    }

    private static JSONObject readJson(String path) throws IOException, JSONException {
        String text = readFile(path);
        return text.isBlank() ? new JSONObject() : new JSONObject(text);
    }

    private static void writeFile(String path, String text) throws IOException {
        File file = new File(module(), path);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
    }

    private static JSONArray programs() throws IOException, JSONException {
        JSONArray list = new JSONArray();
        for (File program : sorted(new File(module(), "working_folder"))) {
            JSONArray profiles = new JSONArray();
            for (File profile : sorted(new File(program, "profiles"))) {
                profiles.put(new JSONObject().put("name", profile.getName()).put("enabled", enabled(profile)));
            }
            list.put(new JSONObject().put("id", program.getName()).put("name", program.getName())
                    .put("enabled", enabled(program)).put("profiles", profiles)
                    .put("type", program.getName().matches("dnscrypt|tor|operaproxy") ? "core" : "profiles"));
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

    // Connections and traffic
    private static long trafficIn, trafficOut;
    private static final java.util.Map<Integer, long[]> sockets = new java.util.LinkedHashMap<>();

    /**
     * What the device's kernel shows of the traffic the stand-in serves: each request and reply counts
     * on wlan0 in /proc/net/dev, and each client connection is a TCP socket (the app's side, bytes and
     * segments) in /proc/net/sockets, which the device's ss stand-in prints; the last 16 are kept.
     */
    private static synchronized void recordTraffic(HttpExchange exchange, int replyBytes) throws IOException {
        String length = exchange.getRequestHeaders().getFirst("Content-Length");
        long request = exchange.getRequestURI().toString().length() + (length == null ? 0 : Long.parseLong(length.trim()));
        trafficIn += request;
        trafficOut += replyBytes;
        long[] socket = sockets.computeIfAbsent(exchange.getRemoteAddress().getPort(), p -> new long[3]);
        socket[0] += request;
        socket[1] += replyBytes;
        socket[2]++;
        while (sockets.size() > 16) sockets.remove(sockets.keySet().iterator().next());
        File dev = Device.file("/proc/net/dev");
        dev.getParentFile().mkdirs();
        Files.writeString(dev.toPath(), "Inter-|   Receive                                                |  Transmit\n"
                + " face |bytes    packets errs drop fifo frame compressed multicast|bytes    packets errs drop fifo colls carrier compressed\n"
                + "    lo: 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0\n"
                + " wlan0: " + trafficIn + " 0 0 0 0 0 0 0 " + trafficOut + " 0 0 0 0 0 0 0\n");
        StringBuilder lines = new StringBuilder();
        int port = exchange.getLocalAddress().getPort();
        for (java.util.Map.Entry<Integer, long[]> e : sockets.entrySet()) {
            lines.append("ESTAB 0 0 127.0.0.1:").append(e.getKey()).append(" 127.0.0.1:").append(port).append('\n')
                    .append("\t cubic bytes_sent:").append(e.getValue()[0]).append(" bytes_received:").append(e.getValue()[1])
                    .append(" segs_out:").append(e.getValue()[2]).append(" segs_in:").append(e.getValue()[2]).append('\n');
        }
        Files.writeString(Device.file("/proc/net/sockets").toPath(), lines.toString());
    }

    // Apps
    /**
     * The program and profile writes: PUT programs/{p}/enabled, POST programs/{p}/profiles {name?},
     * POST new/profile {program, profile?}, DELETE programs/{p}/profiles/{name},
     * PUT programs/{p}/profiles/{name}/enabled, GET/POST .../{name}/setting (a JSON file), GET/PUT
     * .../{name}/apps/user {content}. Null for any other path.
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
        if (parts.length == 6 && parts[4].equals("apps") && parts[5].equals("user")) {
            File list = new File(profile, "apps/user");
            if (method.equals("GET")) {
                return new JSONObject().put("ok", true).put("content", list.isFile() ? Files.readString(list.toPath()) : "");
            }
            if (method.equals("PUT")) {
                list.getParentFile().mkdirs();
                Files.writeString(list.toPath(), body.optString("content"));
                return new JSONObject().put("ok", true);
            }
        }
        return profileFile(method, profile, String.join("/", Arrays.copyOfRange(parts, 4, parts.length)), body);
    }

    /** GET apps/assignments: every profile's apps/user list (slot "user"), its packages one a line, # and // lines skipped. */
    private static JSONObject assignments() throws IOException, JSONException {
        JSONArray lists = new JSONArray();
        for (File program : sorted(new File(module(), "working_folder"))) {
            for (File profile : sorted(new File(program, "profiles"))) {
                File list = new File(profile, "apps/user");
                if (!list.isFile()) continue;
                JSONArray packages = new JSONArray();
                for (String line : Files.readAllLines(list.toPath())) {
                    String name = line.trim();
                    if (!name.isEmpty() && !name.startsWith("#") && !name.startsWith("//")) packages.put(name);
                }
                lists.put(new JSONObject().put("program_id", program.getName()).put("slot", "user").put("profile", profile.getName())
                        .put("path", module().toPath().relativize(list.toPath()).toString()).put("packages", packages));
            }
        }
        return new JSONObject().put("ok", true).put("lists", lists).put("proxyinfo_packages", new JSONArray());
    }

    private static JSONObject setEnabled(File dir, JSONObject body) throws IOException, JSONException {
        Files.writeString(new File(dir, "enabled").toPath(), body.optBoolean("enabled") ? "1" : "0");
        return new JSONObject().put("ok", true);
    }

    // Program files
    /** Largest strategic text file the panel may load for editing. */
    static final long STRATEGIC_MAX_BYTES = 64 * 1024;

    /** DNSCrypt's setting files, working_folder/dnscrypt/setting/{name}. */
    private static final String SETTING_FILES = "(GET|POST|PUT) /api/programs/dnscrypt/setting-files(/[^/]+)?";

    /** A profile's config text, {base}/config. */
    private static final String CONFIG = "/api/programs/[^/]+/profiles/[^/]+/config";

    private static File working(String path) throws IOException {
        if (Arrays.asList(path.split("/")).contains("..")) throw new IOException("bad path " + path);
        return new File(module(), "working_folder/" + path);
    }

    /** The request path's decoded segments from index {@code from} on (0 is "api"), joined by '/'. */
    private static String rest(HttpExchange exchange, int from) {
        String[] parts = exchange.getRequestURI().getRawPath().split("/");
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < parts.length; i++) {
            sb.append(sb.length() > 0 ? "/" : "").append(URLDecoder.decode(parts[i], StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    private static String segment(HttpExchange exchange, int index) {
        String[] parts = exchange.getRequestURI().getRawPath().split("/");
        return index < parts.length ? URLDecoder.decode(parts[index], StandardCharsets.UTF_8) : "";
    }

    /**
     * The file a path names: /api/strategic/{dir}/{name} is working_folder/{dir}/{name};
     * /api/programs/{prog}/profiles/{p}/config is the profile's config.txt.
     */
    private static File file(HttpExchange exchange) throws IOException {
        String path = rest(exchange, 2);
        if (path.startsWith("programs/")) {
            return working(path.substring("programs/".length(), path.length() - "config".length()) + "config.txt");
        }
        String raw = exchange.getRequestURI().getRawPath();
        if (raw.split("/").length < 5 || raw.endsWith("/")) throw new IOException("no file name");
        return working(rest(exchange, 3));
    }

    private static boolean copy(File from, File to) throws IOException {
        to.getParentFile().mkdirs();
        Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return true;
    }

    /** The prebuilt strategies of a program (working_folder/{program}/strategicvar), each with its SHA-256. */
    private static JSONArray variants(String program) throws IOException, JSONException {
        JSONArray list = new JSONArray();
        for (File file : files(working(program + "/strategicvar"))) {
            list.put(new JSONObject().put("name", file.getName()).put("sha256", sha256(Files.readAllBytes(file.toPath()))));
        }
        return list;
    }

    private static JSONObject listing(File dir) throws IOException, JSONException {
        JSONArray list = new JSONArray();
        for (File file : files(dir)) {
            list.put(new JSONObject().put("name", file.getName()).put("size", file.length()));
        }
        return new JSONObject().put("ok", true).put("files", list).put("max_bytes", STRATEGIC_MAX_BYTES);
    }

    /** Stores the "file" part of a multipart/form-data upload in dir, under the part's file name. */
    private static boolean upload(HttpExchange exchange, File dir) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the bytes.
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            int at = part.indexOf("filename=\"");
            if (end < 0 || at < 0 || at > end || !part.substring(0, end).contains("name=\"file\"")) continue;
            String name = new File(part.substring(at + 10, part.indexOf('"', at + 10))).getName();
            if (name.isEmpty()) return false;
            dir.mkdirs();
            Files.write(new File(dir, name).toPath(),
                    part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            return true;
        }
        return false;
    }

    private static File[] files(File dir) {
        File[] files = dir.listFiles(File::isFile);
        if (files == null) return new File[0];
        Arrays.sort(files);
        return files;
    }

    private static String sha256(byte[] bytes) throws IOException {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    // Program editors
    /**
     * The editors' endpoints: a profile's setting (GET, POST or PUT {base}/setting); Tor's program
     * setting (GET: enabled, active, apps, setting, torrc; POST: setting keys) and PUT torrc {content}.
     */
    private static final String EDITOR_ROUTES = "(GET|POST|PUT) /api/programs/([^/]+/profiles/[^/]+/setting|tor/(setting|torrc))"
            + "|(GET|POST|PUT|DELETE) /api/programs/[^/]+/profiles/[^/]+/servers(/[^/]+(/(setting|config))?)?"
            + "|(GET|POST|PUT) /api/programs/(sing-box/setting|operaproxy/(ports|server|sni|bootstrap_dns))";

    /** The web panels that answer now, by port. */
    private static final java.util.Map<Integer, HttpServer> PANELS = new java.util.HashMap<>();

    /** A profile's setting.json: GET reads it as "data", POST/PUT merge the body's keys into it. */
    private static JSONObject editors(HttpExchange exchange) throws IOException, JSONException {
        String[] parts = exchange.getRequestURI().getRawPath().substring("/api/".length()).split("/");
        for (int i = 0; i < parts.length; i++) parts[i] = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
        if (parts[1].equals("tor") && parts.length == 3) return tor(exchange, parts[2]);
        if (parts.length == 3) return programFile(exchange, new File(module(), "working_folder/" + parts[1]), parts[2]);
        File profile = new File(module(), "working_folder/" + parts[1] + "/profiles/" + parts[3]);
        if (parts[1].startsWith(".") || parts[3].startsWith(".") || !profile.isDirectory()) return null;
        if (parts.length > 4 && parts[4].equals("servers")) return servers(exchange, new File(profile, "servers"), parts);
        File file = new File(profile, "setting.json");
        JSONObject setting = file.isFile() ? new JSONObject(Files.readString(file.toPath())) : new JSONObject();
        if (exchange.getRequestMethod().equals("GET")) {
            return new JSONObject().put("ok", true).put("data", setting);
        }
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        JSONObject body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
        for (java.util.Iterator<String> keys = body.keys(); keys.hasNext(); ) {
            String key = keys.next();
            setting.put(key, body.get(key));
        }
        Files.writeString(file.toPath(), setting.toString());
        return new JSONObject().put("ok", true);
    }

    /**
     * A profile's servers (sing-box, wireproxy), one folder each under servers/: GET lists them
     * {name, enabled, host, port} (the port of the server's setting, else of its config's
     * [Socks5] "BindAddress = host:port"); POST {name?} creates one (a blank name becomes serverN); DELETE
     * removes one; {s}/setting is JSON (a write merges its keys), {s}/config text {content}.
     */
    private static JSONObject servers(HttpExchange exchange, File dir, String[] parts) throws IOException, JSONException {
        String method = exchange.getRequestMethod();
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        JSONObject body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
        if (parts.length == 5 && method.equals("GET")) {
            JSONArray list = new JSONArray();
            for (File server : sorted(dir)) {
                File file = new File(server, "setting.json");
                JSONObject setting = file.isFile() ? new JSONObject(Files.readString(file.toPath())) : new JSONObject();
                File config = new File(server, "config");
                String[] sections = (config.isFile() ? Files.readString(config.toPath()) : "").split("(?m)^\\s*(?=\\[)");
                String socks = java.util.Arrays.stream(sections).filter(x -> x.startsWith("[Socks5]")).findFirst().orElse("");
                java.util.regex.Matcher bind = java.util.regex.Pattern.compile("(?m)^\\s*BindAddress\\s*=\\s*(\\S+):(\\d+)\\s*$").matcher(socks);
                JSONObject item = new JSONObject().put("name", server.getName()).put("enabled", setting.optBoolean("enabled", true));
                if (bind.find()) item.put("host", bind.group(1)).put("port", Integer.parseInt(bind.group(2)));
                if (setting.has("port")) item.put("port", setting.getInt("port"));
                list.put(item);
            }
            return new JSONObject().put("ok", true).put("servers", list);
        }
        if (parts.length == 5 && method.equals("POST")) {
            String name = body.optString("name").trim();
            for (int n = 1; name.isEmpty(); n++) {
                if (!new File(dir, "server" + n).exists()) name = "server" + n;
            }
            File server = new File(dir, name);
            if (name.contains("/") || name.startsWith(".") || server.exists()) {
                return new JSONObject().put("ok", false).put("error", "bad or taken name");
            }
            server.mkdirs();
            return new JSONObject().put("ok", true).put("name", name);
        }
        File server = parts.length > 5 ? new File(dir, parts[5]) : null;
        if (server == null || parts[5].startsWith(".") || !server.isDirectory()) return null;
        if (parts.length == 6 && method.equals("DELETE")) {
            try (java.util.stream.Stream<java.nio.file.Path> walk = Files.walk(server.toPath())) {
                walk.sorted(java.util.Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
            }
            return new JSONObject().put("ok", true);
        }
        if (parts.length != 7 || method.equals("DELETE")) return null;
        if (parts[6].equals("config")) {
            File config = new File(server, "config");
            if (method.equals("GET")) return new JSONObject().put("ok", true).put("content", config.isFile() ? Files.readString(config.toPath()) : "");
            Files.writeString(config.toPath(), body.optString("content"));
            return new JSONObject().put("ok", true);
        }
        File file = new File(server, "setting.json");
        JSONObject setting = file.isFile() ? new JSONObject(Files.readString(file.toPath())) : new JSONObject();
        if (method.equals("GET")) return new JSONObject().put("ok", true).put("data", setting);
        for (java.util.Iterator<String> keys = body.keys(); keys.hasNext(); ) {
            String key = keys.next();
            setting.put(key, body.get(key));
        }
        Files.writeString(file.toPath(), setting.toString());
        return new JSONObject().put("ok", true);
    }

    /**
     * A program's own files: sing-box's and Opera's JSON (setting, ports: {ok, data}; a write
     * merges its keys) and Opera's texts (server, sni, bootstrap_dns: {ok, content}).
     */
    private static JSONObject programFile(HttpExchange exchange, File program, String what) throws IOException, JSONException {
        if (!program.isDirectory()) return null;
        boolean json = what.equals("setting") || what.equals("ports");
        File file = new File(program, json ? what + ".json" : what);
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        JSONObject body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
        if (exchange.getRequestMethod().equals("GET")) {
            String stored = file.isFile() ? Files.readString(file.toPath()) : "";
            return json ? new JSONObject().put("ok", true).put("data", stored.isEmpty() ? new JSONObject() : new JSONObject(stored))
                    : new JSONObject().put("ok", true).put("content", stored);
        }
        if (!json) {
            Files.writeString(file.toPath(), body.optString("content"));
            return new JSONObject().put("ok", true);
        }
        JSONObject setting = file.isFile() ? new JSONObject(Files.readString(file.toPath())) : new JSONObject();
        for (java.util.Iterator<String> keys = body.keys(); keys.hasNext(); ) {
            String key = keys.next();
            setting.put(key, body.get(key));
        }
        Files.writeString(file.toPath(), setting.toString());
        return new JSONObject().put("ok", true);
    }

    /** Tor's program folder: setting.json, torrc, apps/user, the "enabled" flag. */
    private static JSONObject tor(HttpExchange exchange, String what) throws IOException, JSONException {
        File tor = new File(module(), "working_folder/tor");
        File file = new File(tor, what.equals("torrc") ? "torrc" : "setting.json");
        if (!tor.isDirectory()) return null;
        if (exchange.getRequestMethod().equals("GET")) {
            if (what.equals("torrc")) return null;
            File torrc = new File(tor, "torrc");
            File apps = new File(tor, "apps/user");
            return new JSONObject().put("ok", true).put("data", new JSONObject()
                    .put("enabled", enabled(tor)).put("active", enabled(tor) && readStatus().getBoolean("running"))
                    .put("apps", apps.isFile() ? Files.readString(apps.toPath()) : "")
                    .put("setting", file.isFile() ? new JSONObject(Files.readString(file.toPath())) : new JSONObject())
                    .put("torrc", torrc.isFile() ? Files.readString(torrc.toPath()) : ""));
        }
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        JSONObject body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
        if (what.equals("torrc")) {
            Files.writeString(file.toPath(), body.optString("content"));
            return new JSONObject().put("ok", true);
        }
        JSONObject setting = file.isFile() ? new JSONObject(Files.readString(file.toPath())) : new JSONObject();
        for (java.util.Iterator<String> keys = body.keys(); keys.hasNext(); ) {
            String key = keys.next();
            setting.put(key, body.get(key));
        }
        Files.writeString(file.toPath(), setting.toString());
        return new JSONObject().put("ok", true);
    }

    /**
     * While the daemon runs, each enabled profile of an enabled program with a t2s_web_port in its
     * setting answers on that port with a plain page; the others' ports are closed.
     */
    private static synchronized void syncPanels() {
        java.util.Map<Integer, String> wanted = new java.util.HashMap<>();
        try {
            if (new File(module(), "module.prop").isFile() && readStatus().getBoolean("running")) {
                for (File program : sorted(new File(module(), "working_folder"))) {
                    for (File profile : enabled(program) ? sorted(new File(program, "profiles")) : new File[0]) {
                        File file = new File(profile, "setting.json");
                        int port = file.isFile() && enabled(profile) ? new JSONObject(Files.readString(file.toPath())).optInt("t2s_web_port", 0) : 0;
                        if (port > 0 && port < 65536) wanted.put(port, program.getName() + " / " + profile.getName());
                    }
                }
            }
        } catch (IOException | JSONException e) {
            wanted.clear();
        }
        PANELS.entrySet().removeIf(open -> {
            if (wanted.containsKey(open.getKey())) return false;
            open.getValue().stop(0);
            return true;
        });
        wanted.forEach((port, title) -> {
            if (PANELS.containsKey(port)) return;
            try {
                HttpServer panel = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                panel.createContext("/", exchange -> {
                    byte[] page = ("<html><body><h1>" + title + "</h1><p>Web panel</p></body></html>").getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                    exchange.sendResponseHeaders(200, page.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(page);
                    }
                });
                panel.start();
                PANELS.put(port, panel);
            } catch (IOException e) {
                // the port is taken by something else: this panel does not answer
            }
        });
    }

    private static synchronized void closePanels() {
        PANELS.values().forEach(panel -> panel.stop(0));
        PANELS.clear();
    }

    // Profile files
    /** A profile's JSON endpoints, kept as {endpoint}.json in the profile's folder (a write merges its keys). */
    private static final java.util.Set<String> JSON_FILES = java.util.Set.of("setting", "proxy");
    /** A profile's text endpoints, kept as files of the same path in the profile's folder. */
    private static final java.util.Set<String> TEXT_FILES = java.util.Set.of("apps/user", "config", "command", "t2s_ports", "protect_ports");

    /**
     * GET and POST/PUT of a profile's setting and proxy (JSON: {ok, data}) and of its text files
     * (apps/user, config, command, t2s_ports, protect_ports: {ok, content}), the listing of its binaries
     * (GET bin) and the delete of one (DELETE bin/{name}). Null for any other path.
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
        if (endpoint.equals("bin") && read) return listing(new File(profile, "bin"));
        if (endpoint.matches("bin/[^/.][^/]*") && method.equals("DELETE")) return new JSONObject().put("ok", new File(profile, endpoint).delete());
        if (TEXT_FILES.contains(endpoint)) {
            File file = new File(profile, endpoint);
            if (read) return new JSONObject().put("ok", true).put("content", file.isFile() ? Files.readString(file.toPath()) : "");
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), body.optString("content", ""));
            return new JSONObject().put("ok", true);
        }
        return null;
    }
}
