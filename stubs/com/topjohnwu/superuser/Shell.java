// Stand-in for libsu's com.topjohnwu.superuser.Shell (the root shell), with only the members the
// app calls. Each command runs with /bin/sh in the device folder (device.Device): absolute device
// paths (/data, /sdcard, /storage, /system, /cache, /proc) in the command text are rewritten to lie under
// that folder, so no run touches this machine's own /data; the device's /system/bin comes first on
// PATH (reboot, the root managers' commands: stand-in scripts there) and DEVICE_ROOT names the
// folder for those scripts. Without root (device.root=false) every command fails.
package com.topjohnwu.superuser;

import device.Device;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class Shell {
    private static final Pattern DEVICE_PATH = Pattern.compile("(?<![\\w./:-])/(data|sdcard|storage|system|cache|proc)(?![\\w.-])");

    private Shell() {}

    /** Null while unknown in libsu; here the device setting. */
    public static Boolean isAppGrantedRoot() {
        return Device.hasRoot();
    }

    /** The commands run one after another in one shell, as libsu does. */
    public static Job cmd(String... commands) {
        return new Job(String.join("\n", commands));
    }

    public static final class Job {
        private final String script;

        Job(String script) {
            this.script = script;
        }

        public Result exec() {
            if (!Device.hasRoot()) {
                return new Result(1, new ArrayList<>(), List.of("su: permission denied"));
            }
            String root = Device.dir().getPath();
            String command = DEVICE_PATH.matcher(script).replaceAll(Matcher.quoteReplacement(root) + "/$1");
            try {
                // Each exec starts a fresh /bin/sh, so a cd or export made in one job is gone by
                // the next; libsu writes jobs into one long-lived shell process, where such state
                // carries over between jobs.
                ProcessBuilder builder = new ProcessBuilder("/bin/sh", "-c", command).directory(Device.dir());
                builder.environment().put("PATH", root + "/system/bin:" + System.getenv("PATH"));
                builder.environment().put("DEVICE_ROOT", root);
                Process process = builder.start();
                process.getOutputStream().close();
                CompletableFuture<List<String>> err = CompletableFuture.supplyAsync(() -> lines(process.getErrorStream()));
                List<String> out = lines(process.getInputStream());
                return new Result(process.waitFor(), out, err.join());
            } catch (IOException e) {
                return new Result(1, new ArrayList<>(), List.of(String.valueOf(e.getMessage())));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return new Result(1, new ArrayList<>(), List.of("interrupted"));
            }
        }

        private static List<String> lines(InputStream in) {
            List<String> lines = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) lines.add(line);
            } catch (IOException ignored) {
            }
            return lines;
        }
    }

    public static final class Result {
        private final int code;
        private final List<String> out;
        private final List<String> err;

        Result(int code, List<String> out, List<String> err) {
            this.code = code;
            this.out = out;
            this.err = err;
        }

        public List<String> getOut() { return out; }

        public List<String> getErr() { return err; }

        public int getCode() { return code; }

        public boolean isSuccess() { return code == 0; }
    }
}
