package server.local;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.net.HttpClientProvider;
import fi.iki.elonen.NanoHTTPD;
import fileio.FileUtil;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import setting.Setting;

/**
 * The app's local HTTP server and its address: loopback for this device, the first site-local
 * IPv4 address for other devices, on the port from the settings.
 */
public final class LocalServer {

    /**
     * Each start builds a new Server; a second one on a port in use fails quietly.
     */
    public static final LocalServer INSTANCE = new LocalServer();

    /** The player's headers that are not passed on to the playlist's server. */
    private static final List<String> OWN_HEADERS = Arrays.asList("host", "accept-encoding", "remote-addr", "http-client-ip");

    /** Serves on all interfaces, as other devices are given the LAN address; a port in use leaves it unstarted. */
    public void start() {
        try {
            // The server object is not kept, so nothing here can stop it later.
            new Server(Setting.getServerPort()).start();
        } catch (IOException ignored) {
        }
    }

    public String getAddress(boolean local) {
        // The port is read on each call, so a changed setting moves the address but not a server
        // already started.
        return "http://" + (local ? InetAddress.getLoopbackAddress().getHostAddress() : getLanAddress()) + ":" + Setting.getServerPort();
    }

    public String buildUrl(String path) {
        // path is appended as given; one with its own leading slash yields a double slash.
        return getAddress(true) + "/" + path;
    }

    private static String getLanAddress() {
        try {
            // Interfaces are tried in the order the system lists them; any failure, including a
            // null list, falls back to loopback.
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    if (address instanceof Inet4Address && address.isSiteLocalAddress()) return address.getHostAddress();
                }
            }
        } catch (Exception ignored) {
        }
        // With no site-local IPv4 address the loopback address is given.
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    /** The playlist at url, asked with the player's headers, with each relative URI line made absolute against url. */
    private static String getM3u8(String url, Map<String, String> headers) throws IOException {
        Headers.Builder builder = new Headers.Builder();
        // The names are lower case as NanoHTTPD gives header names; every other header is passed
        // on.
        for (Map.Entry<String, String> header : headers.entrySet()) if (!OWN_HEADERS.contains(header.getKey())) builder.add(header.getKey(), header.getValue());
        try (okhttp3.Response response = HttpClientProvider.newCall(url, builder.build()).execute()) {
            // An error status becomes an IOException, which serve answers with 500 and this
            // message.
            if (!response.isSuccessful()) throw new IOException(url + " answered " + response.code());
            HttpUrl base = HttpUrl.get(url);
            StringBuilder playlist = new StringBuilder();
            // Split on \n only; a \r from CRLF lines is trimmed for the test but kept in copied
            // lines.
            for (String line : response.body().string().split("\n")) {
                String uri = line.trim();
                HttpUrl resolved = uri.isEmpty() || uri.startsWith("#") || uri.contains("://") ? null : base.resolve(uri);
                // Every line, the last one too, ends with \n.
                playlist.append(resolved == null ? line : resolved.toString()).append('\n');
            }
            return playlist.toString();
        }
    }

    /** file/PATH answers the file that file://PATH names, m3u8?url=U the playlist at U; anything else is not found. */
    private static final class Server extends NanoHTTPD {

        Server(int port) {
            super(port);
        }

        @Override
        public Response serve(IHTTPSession session) {
            String uri = session.getUri(), url = session.getParms().get("url");
            try {
                if (uri.startsWith("/file/")) {
                    File file = FileUtil.getFile("file://" + uri.substring(6));
                    // A missing file or a directory falls through to not found; the length is
                    // taken before sending.
                    if (file.isFile()) return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(uri), new FileInputStream(file), file.length());
                } else if (uri.equals("/m3u8") && url != null) {
                    return newFixedLengthResponse(Response.Status.OK, "application/vnd.apple.mpegurl", getM3u8(url, session.getHeaders()));
                }
            } catch (IOException e) {
                // Also answers a file that cannot be opened, with the exception's message as text.
                return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.getMessage());
            }
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
        }
    }
}
