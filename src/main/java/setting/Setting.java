package setting;

/**
 * Typed reads of the app settings kept in {@link Prefs}.
 */
public final class Setting {

    public static int getServerPort() {
        // 9978 when no port was saved.
        return Prefs.getInt("port", 9978);
    }

    public static boolean isM3u8Proxy() {
        return Prefs.getBoolean("m3u8_proxy", false);
    }

    public static int getColumnSetting() {
        // Two columns unless the user set another count.
        return Prefs.getInt("column", 2);
    }

    /** Position of the session in use. */
    public static int current() {
        // 0, the first position, when none was saved.
        return Prefs.getInt("session", 0);
    }

    public static int getLayoutMode() {
        return Prefs.getInt("layout", 0);
    }
}
