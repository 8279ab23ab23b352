package config;

/** Which stored config is in use, by its id. */
public class ConfigHolder {

    public static int getCurrentId() {
        // 0 is passed as the fallback used when no id is stored.
        return setting.Prefs.getInt("config_id", 0);
    }
}
