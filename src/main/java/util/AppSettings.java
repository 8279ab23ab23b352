package util;

/** Labels the app shows; label names the ad filter. */
public class AppSettings {

    public static String label = "";
}
