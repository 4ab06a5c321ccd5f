// Stand-in for the Android device's file system: the root shell stand-in (com.topjohnwu.superuser.Shell)
// and the daemon stand-in (device.Daemon) keep the device's absolute paths (/data, /sdcard, /storage)
// under one folder of this machine, named by the system property "device.dir" (default target/device).
// "device.state" says what the folder holds at the first use in a run: "empty" (a new device),
// "ready" (the module of src/main/assets installed), else what the last run left. "device.manager"
// (magisk, ksu, apatch or none; default magisk) names the root manager: its folder under /data/adb.
// The device's /system/bin holds the stand-in commands of stubs/device/system/bin (reboot, the
// root managers' module install), which the root shell stand-in puts first on its PATH.
package device;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class Device {
    private static boolean prepared;

    private Device() {}

    /** The folder that stands for the device's root directory. */
    public static File dir() {
        File dir = new File(System.getProperty("device.dir", "target/device")).getAbsoluteFile();
        dir.mkdirs();
        synchronized (Device.class) {
            if (!prepared) {
                prepared = true;
                prepare(dir);
            }
        }
        return dir;
    }

    /** Sets the folder up as device.state and device.manager say, once per run (and after reset()). */
    private static void prepare(File dir) {
        try {
            String state = System.getProperty("device.state", "");
            if (state.equals("empty") || state.equals("ready")) {
                delete(dir);
                dir.mkdirs();
            }
            if (state.equals("ready")) {
                unzip(new File("src/main/assets/zdt_module.zip"), new File(dir, "data/adb/modules/" + Daemon.MODULE_ID));
            }
            String manager = System.getProperty("device.manager", "magisk");
            String folder = manager.equals("apatch") ? "ap" : manager;
            if (!manager.equals("none")) new File(dir, "data/adb/" + folder).mkdirs();
            new File(dir, "sdcard").mkdirs();
            File bin = new File(dir, "system/bin");
            bin.mkdirs();
            for (File script : new File("stubs/device/system/bin").listFiles()) {
                File target = new File(bin, script.getName());
                Files.copy(script.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                target.setExecutable(true);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The next use sets the folder up again (tests change device.state between runs). */
    public static synchronized void reset() {
        prepared = false;
    }

    private static void unzip(File zip, File to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip.toPath()))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File file = new File(to, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    file.getParentFile().mkdirs();
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null && !Files.isSymbolicLink(file.toPath())) for (File child : children) delete(child);
        file.delete();
    }

    /** The file of this machine that stands for the device path, e.g. /data/adb/modules. */
    public static File file(String devicePath) {
        return new File(dir(), devicePath);
    }

    /** Whether the app has been granted root: system property "device.root", on by default. */
    public static boolean hasRoot() {
        // Root here is only this property, read again at each call. Nothing asks the user or a
        // root manager as on a real device, and root stays on even when device.manager is none.
        return Boolean.parseBoolean(System.getProperty("device.root", "true"));
    }
}
