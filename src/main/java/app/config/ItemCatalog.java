package app.config;

import GridItems.ConfigData;

import com.github.catvod.crawler.Spider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The site configs known by key.
 */
public final class ItemCatalog {
    public static final class Registry {
        public static final Registry instance = new Registry();
        /**
         * A concurrent map, so it can be read and filled from several threads; it takes no null
         * keys.
         */
        public final Map<String, ConfigData> configs = new ConcurrentHashMap<>();

        /** The config of that key; an unknown key gets a config with no key, which is disabled. */
        public ConfigData lookup(String key) {
            // A null key throws here, because the concurrent map rejects nulls.
            ConfigData config = configs.get(key);
            // Each miss gives a fresh config that is never put in the map.
            return config != null ? config : new ConfigData();
        }

        /** A new spider for the site; loading site code is not rebuilt here. */
        public Spider create(ConfigData config) {
            return new Spider();
        }
    }
}
