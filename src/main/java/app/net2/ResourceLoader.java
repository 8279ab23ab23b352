/*
 * Loads script text by path and keeps it in a memory map keyed by the full path. Paths starting
 * with "http" go through a file cache: a missing file leads to a fetch, and the result is written
 * back on a background thread. Paths starting with "assets" or "lib/" read app assets. Failures
 * are stored as empty strings, so they are not retried while the entry remains.
 */
package app.net2;

import ListAdapter.FileWriteTask;

import android.net.Uri;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.ConcurrentHashMap;

import app.common.FileUtils;
import app.net.HttpClientProvider;

import okhttp3.Headers;
import okhttp3.Response;

public final class ResourceLoader {

    public final ConcurrentHashMap<String, String> cache = new ConcurrentHashMap();

    /**
     * A path with none of the handled prefixes stores nothing, so the final get returns null.
     */
    public final String load(String path) {
        if (!cache.containsKey(path)) {
            if (path.startsWith("http")) {
                String body;
                try {
                    Uri uri = Uri.parse(path);
                    // The file cache is keyed only by the last path segment, so two URLs that end
                    // in the same name share one file.
                    String cacheName = uri.getLastPathSegment();
                    // Segments that are missing, empty, ".", ".." or contain a separator get no
                    // cache file and are fetched on every memory miss.
                    File cacheFile = cacheName != null && isPlainFileName(cacheName) ? FileUtils.cacheFile(cacheName) : null;
                    String content;
                    if (cacheFile == null || !cacheFile.exists()) {
                        Response response = HttpClientProvider.newCall(path, Headers.of("User-Agent", "Mozilla/5.0")).execute();
                        // A non-200 status is cached as an empty string, so that URL is not
                        // requested again by this instance.
                        if (response.code() != 200) {
                            response.close();
                            cache.put(path, "");
                            return cache.get(path);
                        } else {
                            byte[] bytes = response.body().bytes();
                            // Local resources are not written to the file cache
                            if (cacheFile != null && !"127.0.0.1".equals(uri.getHost())) {
                                // The write runs on its own thread, so the caller does not wait
                                // for it. The returned text comes from the downloaded bytes.
                                new Thread(new FileWriteTask(cacheFile, bytes, 25)).start();
                            }
                            content = new String(bytes, "UTF-8");
                        }
                    } else {
                        try {
                            content = FileUtils.readStream(new FileInputStream(cacheFile));
                        } catch (Exception unused) {
                            // If reading the cache file fails, the result is an empty string, and
                            // that is cached in memory.
                            content = "";
                        }
                    }
                    body = content;
                } catch (Exception e) {
                    e.printStackTrace();
                    body = "";
                }
                cache.put(path, body);
            }
            
            if (path.startsWith("assets")) {
                cache.put(path, FileUtils.readAsset(path));
            }
            if (path.startsWith("lib/")) {
                // For example, "lib/a.js" is read from the asset "js/lib/a.js".
                cache.put(path, FileUtils.readAsset("js/" + path));
            }
        }
        return cache.get(path);
    }

    private static boolean isPlainFileName(String name) {
        return !name.isEmpty() && !".".equals(name) && !"..".equals(name)
                && name.equals(new File(name).getName());
    }

    // Decodes the Base64 text after its 4-character prefix and rebuilds the bytes with a leading 1
    public final byte[] decodeBase64Payload(String encoded) {
        // For example, 10 decoded bytes give 6 result bytes: a 1 followed by decoded[5..9].
        // Decoded bytes 0 to 4 are dropped. Fewer than 5 decoded bytes throws an exception.
        byte[] decoded = Base64.decode(encoded.substring(4), Base64.DEFAULT);
        byte[] result = new byte[(decoded.length - 4)];
        result[0] = (byte) 1;
        System.arraycopy(decoded, 5, result, 1, decoded.length - 5);
        return result;
    }
    
    public static final class InstanceHolder {
        /**
         * A single shared loader. Its memory cache is shared by every caller that uses this
         * instance.
         */
        public static volatile ResourceLoader instance = new ResourceLoader();
    }
}
