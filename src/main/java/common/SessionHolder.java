/*
 * Joins three strings end to end; a null part becomes "null".
 */
package common;

public final class SessionHolder {

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
