package server.local;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import setting.Setting;

/**
 * Address of the app's local HTTP server: loopback for this device, the first site-local IPv4
 * address for other devices, on the port from the settings.
 */
public final class LocalServer {

    public static final LocalServer INSTANCE = new LocalServer();

    public String getAddress(boolean local) {
        return "http://" + (local ? InetAddress.getLoopbackAddress().getHostAddress() : getLanAddress()) + ":" + Setting.getServerPort();
    }

    public String buildUrl(String path) {
        return getAddress(true) + "/" + path;
    }

    private static String getLanAddress() {
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    if (address instanceof Inet4Address && address.isSiteLocalAddress()) return address.getHostAddress();
                }
            }
        } catch (Exception ignored) {
        }
        return InetAddress.getLoopbackAddress().getHostAddress();
    }
}
