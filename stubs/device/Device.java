// Stand-in for the Android device's file system: the root shell stand-in (com.topjohnwu.superuser.Shell)
// and the daemon stand-in (device.Daemon) keep the device's absolute paths (/data, /sdcard, /storage)
// under one folder of this machine, named by the system property "device.dir" (default target/device).
package device;

import java.io.File;

public final class Device {
    private Device() {}

    /** The folder that stands for the device's root directory. */
    public static File dir() {
        File dir = new File(System.getProperty("device.dir", "target/device")).getAbsoluteFile();
        dir.mkdirs();
        return dir;
    }

    /** The file of this machine that stands for the device path, e.g. /data/adb/modules. */
    public static File file(String devicePath) {
        return new File(dir(), devicePath);
    }

    /** Whether the app has been granted root: system property "device.root", on by default. */
    public static boolean hasRoot() {
        return Boolean.parseBoolean(System.getProperty("device.root", "true"));
    }
}
