/*
 * Collects static helpers used across the app: argument and state guards, config and URL loading,
 * media timing math, key-event tests, and view and color utilities. The instance side implements
 * ViewCallback and BufferTranscoder. The guards share trimStackTrace, which cuts this class's own
 * frames from the thrown exception so the trace starts at the caller. Config text flows from
 * resolveLocalPath, which reads a file, an asset or an HTTP body, through decryptUrl's optional
 * marker decoding and AES steps. It ends in resolveRelativeUrl and resolveSchemeUrl, which rewrite
 * relative and custom-scheme links onto the local server. Shared state here is the static
 * pendingFlags array, the slot, and a per-thread scratch array borrowed from ColorHelper.
 */
package app.util;

import GridItems.GridItem;

import common.ResourceHandle;
import common.SessionHolder;

import extractor.DataInput;

import util.ScreenUtil;
import helper.UrlFilter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;

import androidx.lifecycle.ViewModelStoreOwner;

import app.sort.KeyComparator;

import compare.Slot;

import java.io.EOFException;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import net.HeaderUtil;

import shape.CornerShape;

import core.BufferTranscoder;
import core.ViewHelper;

import attrs.AttrResolver;
import buffers.BufferUtil;
import bytes.ByteArrayResource;
import colors.ColorHelper;
import compat.ContextHelper;
import errors.LateinitException;
import fileio.FileUtil;
import gif.GifImage;
import http.HttpUtil;
import json.JsonUtil;
import listeners.ViewCallback;
import logging.Logger;
import media.ByteReader;
import media.MediaUtil;
import options.LoadOptions;
import parsing.ParseError;
import server.local.LocalServer;
import setting.Prefs;
import setting.Setting;
import state.SavedStateOwner;
import subtitle.TextStyle;
import validate.CheckException;

import tv.danmaku.ijk.media.player.MediaSource;

public class ProcessingUtils implements ViewCallback, BufferTranscoder {
    /**
     * Kept as an array so a styled-attributes lookup can read the values by position: index 0 is
     * the keylines and index 1 is the status bar background.
     */
    public static final int[] keylineAndStatusBarAttrs = {app.ui.res.R.attr.keylines, app.ui.res.R.attr.statusBarBackground};
    /**
     * Layout-parameter attribute IDs for the same kind of positional lookup, running from gravity
     * at index 0 to keyline at index 6.
     */
    public static final int[] layoutParamAttrs = {
        android.R.attr.layout_gravity,
        app.ui.res.R.attr.layout_anchor,
        app.ui.res.R.attr.layout_anchorGravity,
        app.ui.res.R.attr.layout_behavior,
        app.ui.res.R.attr.layout_dodgeInsetEdges,
        app.ui.res.R.attr.layout_insetEdge,
        app.ui.res.R.attr.layout_keyline};
    /**
     * Three static flags shared by every caller of this class; all start false.
     */
    public static boolean[] pendingFlags = new boolean[3];
    /**
     * Static Slot of Integer values, ordered by KeyComparator.BY_INDEX; one instance is shared by
     * every caller.
     */
    public static final Slot<Integer> slot = new Slot<Integer>(KeyComparator.BY_INDEX);

    /** An entry ranked by its value, or by its weight first (KeyComparator kinds 3 to 5). */
    public static final class Ranked {
        public final float value;
        public final int weight;

        public Ranked(float value, int weight) {
            this.value = value;
            this.weight = weight;
        }

        /**
         * Orders by value alone using Float.compare, which, unlike <, gives NaN a fixed place
         * above every number and puts -0.0 before 0.0.
         */
        public static int compareOrdered(Ranked first, Ranked second) {
            return Float.compare(first.value, second.value);
        }

        /**
         * Orders by weight first and falls back to value only on a tie, so (value 1.5, weight 2)
         * sorts after (9.0, 1) but before (2.0, 2).
         */
        public static int compareWeighted(Ranked first, Ranked second) {
            int comparison = Integer.compare(first.weight, second.weight);
            return comparison != 0 ? comparison : compareOrdered(first, second);
        }
    }

    /**
     * Finds the last frame whose class is className and keeps only the frames after it, so the
     * trace starts where the caller entered. With frames [A, X, X, B] and className X, the result
     * is [B]. When no frame matches, the index stays -1, becomes 0, and the full trace is kept.
     * The same throwable is changed and returned.
     */
    public static Throwable trimStackTrace(Throwable ex, String className) {
        StackTraceElement[] stackTrace = ex.getStackTrace();
        int stackTraceIndex = -1;
        for (int n = 0; n < stackTrace.length; n++) {
            if (className.equals(stackTrace[n].getClassName()))
                stackTraceIndex = n;
        }
        stackTraceIndex++;
        ex.setStackTrace(Arrays.copyOfRange(stackTrace, stackTraceIndex, stackTrace.length));
        return ex;
    }

    /**
     * Combines an inline style with styles looked up by ID in globalStyles, calling inherit in
     * array order. With no inline style and one ID, the map's own entry is returned. With several
     * IDs, a fresh TextStyle is built. An inline style is changed in place. Null IDs return the
     * inline style, or null. An empty ID array reaches the final return and gives the inline style
     * unchanged, null included.
     */
    public static TextStyle mergeAll(
        TextStyle style,
        String[] styleIds,
        Map globalStyles
    ) {
        if (style == null && styleIds == null)
            return null;
        if (style != null && styleIds == null)
            return style;
        if (style == null && styleIds.length == 1)
            return (TextStyle) globalStyles.get(styleIds[0]);
        if (style == null && styleIds.length > 1) {
            style = new TextStyle();
            int styleCount = styleIds.length;
            for (int index = 0; index < styleCount; index++) {
                style.inherit((TextStyle) globalStyles.get(styleIds[index]));
            }
            return style;
        }
        if (style != null && styleIds.length == 1) {
            style.inherit((TextStyle) globalStyles.get(styleIds[0]));
            return style;
        }
        if (style != null && styleIds.length > 1) {
            int styleCount = styleIds.length;
            for (int index = 0; index < styleCount; index++) {
                style.inherit((TextStyle) globalStyles.get(styleIds[index]));
            }
            return style;
        }
        return style;
    }

    /**
     * Runtime.exec(String) splits cmd on whitespace rather than starting a shell, and waitFor
     * blocks the calling thread until the process exits. A nonzero exit code is only logged. Any
     * exception, including interruption while waiting, is printed and swallowed, so callers never
     * see a failure.
     */
    public static void runShellCommand(String cmd) {
        try {
            Runtime runtime = Runtime.getRuntime();
            Process process = runtime.exec(cmd);
            int exitValue = process.waitFor();
            if (exitValue != 0) {
                Logger.tag("ProcessingUtils")
                    .warn(
                        "Shell command '%s' failed with exit code '%s'",
                        cmd,
                        Integer.valueOf(exitValue)
                    );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the same result as nullSafeEquals but checks reference identity first, so two nulls or
     * the same object return true without calling equals.
     */
    public static boolean nullSafeIdentityEquals(Object objectA, Object objectB) {
        return
            objectA == objectB
                || objectA != null
                && objectA.equals(objectB);
    }

    public static boolean nullSafeEquals(Object objectA, Object objectB) {
        boolean result;

        if (objectA == null) {
            result = (objectB == null);
        } else {
            result = objectA.equals(objectB);
        }

        return result;
    }

    /**
     * Walks the current thread's stack in two loops. The first loop skips frames until one belongs
     * to this class. The second skips past all of this class's frames. The frame left is the
     * method that called the guard. Its class and method name go into the message, e.g. "...:
     * method a.B.load, parameter url".
     */
    public static String buildNullParamMessage(String paramName) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        String intrinsicsClassName = ProcessingUtils.class.getName();

        int index = 0;

        for (int length = trace.length; index < length; ++index) {
            StackTraceElement it = trace[index];

            if (it.getClassName().equals(intrinsicsClassName)) {
                break;
            }
        }

        for (int length = trace.length; index < length; ++index) {
            StackTraceElement it = trace[index];

            if (!it.getClassName().equals(intrinsicsClassName)) {
                break;
            }
        }

        StackTraceElement caller = trace[index];
        String thisName = caller.getClassName();
        String funName = caller.getMethodName();

        StringBuilder message = new StringBuilder();

        message.append("Parameter specified as non-null is null: method ");
        message.append(thisName + '.' + funName + ", parameter " + paramName);

        return message.toString();
    }

    /**
     * Throws a NullPointerException carrying messageParam as given, with this class's frames
     * trimmed so the trace points at the caller.
     */
    public static void requireNotNullMessage(Object objectParam, String messageParam) {
        if (objectParam != null) return;

        NullPointerException exception = new NullPointerException(messageParam);
        trimStackTrace(exception, ProcessingUtils.class.getName());

        throw exception;
    }

    /**
     * Works like requireNotNullMessage, but the message names the calling method and the
     * parameter, found by buildNullParamMessage from the live stack.
     */
    public static void requireNotNullNamed(Object objectParam, String nameParam) {
        if (objectParam != null) return;

        NullPointerException exception = new NullPointerException(buildNullParamMessage(nameParam));
        trimStackTrace(exception, ProcessingUtils.class.getName());

        throw exception;
    }

    /**
     * Works like requireNotNullNamed, but reports the null as an IllegalArgumentException.
     */
    public static void requireArgumentNamed(Object objectParam, String nameParam) {
        if (objectParam != null) return;

        IllegalArgumentException exception = new IllegalArgumentException(buildNullParamMessage(nameParam));
        trimStackTrace(exception, ProcessingUtils.class.getName());

        throw exception;
    }

    /**
     * Treats null and "" alike; only the length is tested, so "  " passes. The CheckException
     * keeps its full stack trace.
     */
    public static void requireNonEmpty(String textParam, String messageParam) {
        if (textParam == null || textParam.length() == 0) throw new CheckException(messageParam);
    }

    public static void requireNonEmptyString(String textParam) {
        if (textParam == null || textParam.length() == 0) throw new CheckException("String must not be empty");
    }

    /**
     * Always throws. The message wraps the property name, e.g. "lateinit property adapter has not
     * been initialized".
     */
    public static void throwUninitialized(String textParam) {
        LateinitException exception = new LateinitException(
            SessionHolder.concat("lateinit property ", textParam, " has not been initialized"));
        trimStackTrace(exception, ProcessingUtils.class.getName());

        throw exception;
    }

    public static void requireTrue(boolean expression, String messageParam) {
        if (!expression) throw new CheckException(messageParam);
    }

    /**
     * Appends " must not be null" to messageParam, so pass the bare name: "player" gives "player
     * must not be null".
     */
    public static void requireNotNull(Object objectParam, String messageParam) {
        if (objectParam == null) {
            IllegalStateException exception = new IllegalStateException(messageParam + " must not be null");
            trimStackTrace(exception, ProcessingUtils.class.getName());

            throw exception;
        }
    }

    /**
     * Builds the same message as requireNotNull but throws a NullPointerException.
     */
    public static void requireNonNull(Object objectParam, String messageParam) {
        if (objectParam == null) {
            StringBuilder messageBuilder = new StringBuilder();

            messageBuilder.append(messageParam).append(" must not be null");

            NullPointerException exception = new NullPointerException(messageBuilder.toString());
            trimStackTrace(exception, ProcessingUtils.class.getName());

            throw exception;
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression)
            throw new IllegalArgumentException();
    }

    /**
     * errorMessage is turned into text with String.valueOf only on failure, so a null message
     * becomes the text "null".
     */
    public static void checkArgumentWith(boolean expression, Object errorMessage) {
        if (!expression)
            throw new IllegalArgumentException(String.valueOf(errorMessage));
    }

    public static void checkState(boolean expression) {
        if (!expression)
            throw new IllegalStateException();
    }

    public static void checkStateWithMessage(boolean expression, Object errorMessage) {
        if (!expression)
            throw new IllegalStateException(String.valueOf(errorMessage));
    }

    /**
     * Valid indexes run from 0 to size - 1. Index 3 with size 3 throws, and any index throws when
     * size is 0. The index is returned so the check can be used inline.
     */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size)
            throw new IndexOutOfBoundsException();
        return index;
    }

    /**
     * Returns obj unchanged so the check can wrap an expression.
     */
    public static Object requireNonNullState(Object obj) {
        if (obj == null)
            throw new IllegalStateException();
        return obj;
    }

    public static Object requireNonNullOr(Object obj, Object errorMessage) {
        if (obj == null)
            throw new IllegalStateException(String.valueOf(errorMessage));
        return obj;
    }

    public static Object requireNonNullWith(Object obj, Object errorMessage) {
        if (obj == null)
            throw new NullPointerException(String.valueOf(errorMessage));
        return obj;
    }

    /**
     * Throws a bare NullPointerException, with this class's frames trimmed.
     */
    public static void checkNotNull(Object object) {
        if (object == null) {
            NullPointerException exception = new NullPointerException();
            trimStackTrace(exception, ProcessingUtils.class.getName());

            throw exception;
        }
    }

    /**
     * Unlike checkNotNull, this throws CheckException and keeps the full trace.
     */
    public static void checkNotNullObject(Object object) {
        if (object == null)
            throw new CheckException("Object must not be null");
    }

    public static void checkTrue(boolean expression) {
        if (!expression)
            throw new CheckException("Must be true");
    }

    public static void checkFalse(boolean expression) {
        if (expression)
            throw new CheckException("Must be false");
    }

    /**
     * True only when every bit of flag is set in flags. Flags 0b0110 with flag 0b0010 is true;
     * with flag 0b0011 it is false. A flag of 0 always matches.
     */
    public static final boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }

    /**
     * Resolves the theme attribute through the view's own context with a resolver that throws when
     * the attribute is missing. It then turns the result into a color with resolveTypedValue.
     */
    public static int resolveViewColor(View view, int attribute) {
        return resolveTypedValue(
            view.getContext(),
            AttrResolver.resolveOrThrow(
                view.getContext(),
                attribute,
                view.getClass().getCanonicalName()
            )
        );
    }

    /**
     * Does the same as resolveViewColor for a bare context, passing resource through to the
     * throwing resolver.
     */
    public static int resolveColorByName(Context context, int attribute, String resource) {
        return resolveTypedValue(
            context,
            AttrResolver.resolveOrThrow(
                context,
                attribute,
                resource
            )
        );
    }

    /**
     * Returns defaultColor only when the attribute does not resolve; a resolved value is never
     * replaced.
     */
    public static int resolveColorOrDefault(Context context, int attribute, int defaultColor) {
        TypedValue value = AttrResolver.resolve(context, attribute);
        Integer color;

        if (value != null) {
            color = resolveTypedValue(context, value);
        } else {
            color = null;
        }

        return color != null ? color.intValue() : defaultColor;
    }

    /**
     * Only MaterialDrawable backgrounds carry an elevation to sync; any other background is left
     * alone.
     */
    public static void refreshBackground(View view) {
        Drawable background = view.getBackground();

        if (background instanceof MaterialDrawable) {
            updateElevation(view, (MaterialDrawable) background);
        }
    }

    /**
     * Wide rectangles (type "rect" with an aspect ratio above 1) get one column fewer. With
     * getRandomOffset at 4, a rect with ratio 1.5 gives 3, and anything else gives 4.
     */
    public static int getSpanCount(GridItem grid) {
        boolean isWide = "rect".equals(grid.getType()) && grid.getAspectRatio() > 1.0F;

        return isWide ? getRandomOffset() - 1 : getRandomOffset();
    }

    /**
     * Divides the screen width by the pixel size of 24 sp and caps the result at 35. A 1920 px
     * wide screen where 24 sp is 48 px gives 40, which is capped to 35. The integer cast and the
     * division both round down.
     */
    public static int maxColumnCount() {
        return Math.min(
            ScreenUtil.getScreenWidth() / (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                24,
                ScreenUtil.getDisplayMetrics()
            ),
            35
        );
    }

    /**
     * Trims the text and strips every backslash before parsing, so JSON-escaped text like a\/b
     * becomes a/b.
     */
    public static Uri parseUri(String uri) {
        return Uri.parse(
            uri.trim().replace("\\", "")
        );
    }

    /**
     * Returns the input unchanged when no marker is found. Otherwise it Base64-decodes the text
     * after the marker and builds a String with the platform default charset.
     */
    public static String decodeBase64Url(String url) {
        String body = extractAfterMarker(url);

        if (body.isEmpty())
            return url;

        return new String(Base64.decode(body, Base64.DEFAULT));
    }

    /**
     * Returns the lowercased, trimmed scheme, or "" when url is null or has no scheme, so callers
     * can compare with equals without null checks.
     */
    public static String getScheme2(String url) {
        String scheme = "";

        if (url != null) {
            scheme = Uri.parse(url).getScheme();

            if (scheme == null)
                scheme = "";
            else {
                scheme = scheme.toLowerCase().trim();
            }
        }

        return scheme;
    }

    /**
     * Follows the same contract as getScheme2, but for the host.
     */
    public static String getHost(String url) {
        return
            url == null
                ? ""
                : getLowerHost(
                    Uri.parse(url)
                );
    }

    public static String getLowerHost(Uri uri) {
        String host = uri.getHost();

        if (host == null) {
            host = "";
        } else {
            host = host.toLowerCase().trim();
        }

        return host;
    }

    /**
     * Matches content URIs whose authority is "media"; null gives false.
     */
    public static boolean isMediaContentUri(Uri uri) {
        return uri != null &&
            "content".equals(uri.getScheme())
                        &&
            "media".equals(uri.getAuthority());
    }

    /**
     * Picks a loader from the prefix. "file" reads a file, "assets" reads an asset, and "http",
     * which also covers https, fetches the text. Any other prefix, including an empty string,
     * yields "".
     */
    public static String resolveLocalPath(String url) {
        if (url.startsWith("file")) {
            return FileUtil.readFile(url);
        } else if (url.startsWith("assets")) {
            return FileUtil.readAsset(url);
        } else if (url.startsWith("http")) {
            return HttpUtil.getString(url);
        }
        return "";
    }

    /**
     * Finds the first run of eight letters or digits followed by "**" and returns everything after
     * it; the 10 skips those eight characters and the two asterisks. "xxAbCd1234**Zm9v" gives
     * "Zm9v", and no match gives "".
     */
    public static String extractAfterMarker(String url) {
        Pattern pattern = Pattern.compile("[A-Za-z0-9]{8}\\*\\*");
        Matcher matcher = pattern.matcher(url);

        if (matcher.find())
            return
                url.substring(
                    url.indexOf(
                        matcher.group()
                    ) + 10
                );

        return "";
    }

    /**
     * Right-pads with '0' to exactly 16 characters, so "abc" becomes "abc0000000000000". Input
     * longer than 16 makes substring throw StringIndexOutOfBoundsException.
     */
    public static String padTo16Chars(String url) {
        return url + "0000000000000000".substring(url.length());
    }

    /**
     * Builds the player source from the cleaned URI and the converted headers. A URL containing
     * ".m3u8" is routed through the local server's /m3u8 endpoint, with the original URL encoded
     * as the url query value, when UrlFilter reports any match or the m3u8 proxy setting is on.
     * Other URLs are used directly.
     */
    public static MediaSource createMediaSource(Map headers, String url) {
        Uri uri = parseUri(url);

        if (url.contains(".m3u8") && (UrlFilter.getMatches(uri).size() > 0 || Setting.isM3u8Proxy())) {
            uri =
                Uri.parse(
                    LocalServer.INSTANCE.getAddress(false)
                        .concat("/m3u8?url=").concat(
                            URLEncoder.encode(url)
                        )
                );
        }

        return new MediaSource(HeaderUtil.toHeaders(headers), uri);
    }

    /**
     * Type 1 selects AltCornerShape; 0 and every other value give DefaultCornerShape.
     */
    public static CornerShape createCornerShape(int type) {
        if (type != 0) {
            if (type != 1)
                return new DefaultCornerShape();

            return new AltCornerShape();
        }

        return new DefaultCornerShape();
    }

    /**
     * Loads and unwraps a config text. A url of the form "address;x;password" keeps the first part
     * as the address and the third as a password. The body is read by resolveLocalPath; an empty
     * body throws, and valid JSON is returned at once after relative-link rewriting. Otherwise the
     * steps may decode a marker-prefixed Base64 section, then a CBC layer, then an ECB layer if a
     * password was given. Finally, "./" links are rewritten against the address.
     */
    public static String decryptUrl(String url) throws Exception {
        String password = "";

        if (url.contains(";")) {
            password = url.split(";")[2];
        }

        if (url.contains(";")) {
            url = url.split(";")[0];
        }

        String encryptedUrl = resolveLocalPath(url);

        if (encryptedUrl.isEmpty())
            throw new Exception();

        if (JsonUtil.isValid(encryptedUrl))
            return resolveRelativeUrl(url, encryptedUrl);

        if (encryptedUrl.contains("**"))
            encryptedUrl = decodeBase64Url(encryptedUrl);

        String ivKey = "";
        String decryptedUrl;

        // Only text starting with this prefix carries the CBC layer. The text is hex, and its
        // decoded, lowercased form holds the key between the "$#" and "#$" markers, padded to 16
        // characters. The ciphertext is the hex after the first "2324", up to 26 characters before
        // the end. The IV is the last 13 decoded characters, padded to 16.
        if (encryptedUrl.startsWith("2423")) {
            String lowerHex = new String(FileUtil.hexToBytes(encryptedUrl)).toLowerCase();

            int keyStart = lowerHex.indexOf("$#");
            int keyEnd = lowerHex.indexOf("#$");

            String key = lowerHex.substring(
                keyStart + 2,
                keyEnd
            );

            String keyHex = padTo16Chars(key);

            keyStart = encryptedUrl.indexOf("2324");

            encryptedUrl = encryptedUrl.substring(keyStart + 4, encryptedUrl.length() - 26);

            ivKey = padTo16Chars(
                lowerHex.substring(lowerHex.length() - 13)
            );

            SecretKeySpec keySpec = new SecretKeySpec(keyHex.getBytes(), "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(ivKey.getBytes());

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

            byte[] plainTextBytes =
                cipher.doFinal(
                    FileUtil.hexToBytes(encryptedUrl)
                );

            decryptedUrl = new String(plainTextBytes, "UTF-8");
        } else {
            decryptedUrl = encryptedUrl;
        }

        // The password layer uses AES/ECB with the password padded to 16 characters as the key.
        // Its input must be hex text, since the previous result is hex-decoded before decryption.
        // A wrong key or altered data makes doFinal throw, and that exception reaches the caller.
        if (password.length() > 0) {
            String aesKey = padTo16Chars(password);

            SecretKeySpec keySpec = new SecretKeySpec(aesKey.getBytes(), "AES");

            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);

            byte[] plainTextBytes =
                cipher.doFinal(
                    FileUtil.hexToBytes(decryptedUrl)
                );

            decryptedUrl = new String(plainTextBytes, "UTF-8");
        }

        return resolveRelativeUrl(url, decryptedUrl);
    }

    public static String resolveSchemeUrl(String url) {
        String scheme = getScheme2(url);

        if ("clan".equals(scheme))
            return resolveSchemeUrl(
                normalizeClanUrl(url)
            );
        else if ("local".equals(scheme))
            return url.replace(
                "local://",
                LocalServer.INSTANCE.buildUrl("")
            );
        else if ("assets".equals(scheme)) {
            return url.replace(
                "assets://",
                LocalServer.INSTANCE.buildUrl("")
            );
        } else if ("file".equals(scheme)) {
            return url.replace(
                "file://",
                LocalServer.INSTANCE.buildUrl("file/")
            );
        } else if ("proxy".equals(scheme)) {
            return url.replace(
                "proxy://",
                LocalServer.INSTANCE.buildUrl("proxy?")
            );
        }

        return url;
    }

    /**
     * Local-style addresses are first moved onto the local server. The query is dropped and the
     * address is cut after its last slash. Every "./" in fullUrl is then replaced with that root:
     * address "host/a/b.json?x=1" gives root "host/a/", which turns "./c.m3u8" into
     * "host/a/c.m3u8".
     */
    public static String resolveRelativeUrl(String url, String fullUrl) {
        if (url.startsWith("file") || url.startsWith("clan") || url.startsWith("assets"))
            url = resolveSchemeUrl(url);

        String domain = url.split("\\?")[0];
        String rootUrl = domain.substring(0, domain.lastIndexOf("/") + 1);

        return fullUrl.replace("./", rootUrl);
    }

    /**
     * Drops a "/localhost/" segment and turns the leading "clan" into "file". The replacement runs
     * only when the URL starts with "clan".
     */
    public static String normalizeClanUrl(String url) {
        if (url.contains("/localhost/"))
            url = url.replace("/localhost/", "/");

        if (url.startsWith("clan"))
            url = url.replaceFirst("clan", "file");

        return url;
    }

    /**
     * Returns the canonical casing for three header names, so "user-agent" becomes "User-Agent".
     * Any other name is returned exactly as given.
     */
    public static String normalizeHeaderName(String headerName) {
        String normalized = headerName;

        if ("User-Agent".equalsIgnoreCase(headerName))
            normalized = "User-Agent";
        else if ("Referer".equalsIgnoreCase(headerName))
            normalized = "Referer";
        else if ("Cookie".equalsIgnoreCase(headerName))
            normalized = "Cookie";

        return normalized;
    }

    // Converts the color to CIE XYZ and treats a luminance (Y) above 50 as light.
    public static boolean isLightColor(int color) {
        // A color of 0 returns false without conversion, and alpha is ignored. White gives a Y of
        // 100, which counts as light. Mid-gray 0x808080 linearizes to about 0.216 per channel,
        // giving a Y of about 21.6, which counts as dark. Only xyz[1] decides, though all three
        // entries are filled.
        if (color != 0) {
            // The scratch array is created once per thread and reused on later calls, which avoids
            // an allocation per check.
            ThreadLocal tempArray = ColorHelper.TEMP_ARRAY;
            double[] xyz = (double[]) tempArray.get();

            if (xyz == null) {
                xyz = new double[3];
                tempArray.set(xyz);
            }

            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);

            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }

            // Each channel is linearized with the sRGB transfer curve: below 0.04045 it is scaled
            // linearly, and above it a 2.4 power is applied.
            double redSrgb = red / 255.0;
            double redLinear = redSrgb < 0.04045 ? redSrgb / 12.92 : Math.pow((redSrgb + 0.055) / 1.055, 2.4);

            double greenSrgb = green / 255.0;
            double greenLinear = greenSrgb < 0.04045 ? greenSrgb / 12.92 : Math.pow((greenSrgb + 0.055) / 1.055, 2.4);

            double blueSrgb = blue / 255.0;
            double blueLinear = blueSrgb < 0.04045 ? blueSrgb / 12.92 : Math.pow((blueSrgb + 0.055) / 1.055, 2.4);

            xyz[0] = (0.1805 * blueLinear + (0.3576 * greenLinear + 0.4124 * redLinear)) * 100.0;
            xyz[1] = (0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear)) * 100.0;
            xyz[2] = (blueLinear * 0.9505 + (greenLinear * 0.1192 + redLinear * 0.0193)) * 100.0;

            if (xyz[1] / 100.0 > 0.5) {
                return true;
            }
        }

        return false;
    }

    /**
     * True only when the runtime object is a ProcessingVariant instance.
     */
    public boolean isSpecialType() {
        return this instanceof ProcessingVariant;
    }

    /**
     * Adds a line to (left, 0) on the shadow path, always at a y of 0.
     */
    public void applyOffset(float left, float top, float density, PathBuilder shadow) {
        shadow.lineTo(left, 0.0f);
    }

    /**
     * Both ViewCallback hooks do nothing here.
     */
    @Override
    public void onViewRemoved(View view) {
    }

    @Override
    public void onDetached() {
    }

    /**
     * Searches each direct child's subtree in order and returns the first match. The view itself
     * is never matched, and a view that is not a ViewGroup yields null.
     */
    public static View findViewByIdDeep(View view, int id) {
        if (!(view instanceof ViewGroup))
            return null;

        ViewGroup parent = (ViewGroup) view;
        int childCount = parent.getChildCount();

        for (int n = 0; n < childCount; n++) {
            View child = parent.getChildAt(n).findViewById(id);
            if (child != null)
                return child;
        }

        return null;
    }

    /**
     * Stores the owner as a view tag under the view-tree key; a null view fails with a message
     * naming "<this>".
     */
    public static final void setViewModelStoreOwner(View view, ViewModelStoreOwner viewModelStoreOwner) {
        requireNotNullNamed(view, "<this>");
        view.setTag(app.ui.res.R.id.view_tree_view_model_store_owner, viewModelStoreOwner);
    }

    public static final void setSavedStateOwner(View view, SavedStateOwner savedStateRegistryOwner) {
        requireNotNullNamed(view, "<this>");
        view.setTag(app.ui.res.R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner);
    }

    /**
     * Treats D-pad center, Enter, Space and numpad Enter alike as confirming a selection.
     */
    public static boolean isSelectKey(KeyEvent keyEvent) {
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER
            || keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER
            || keyEvent.getKeyCode() == KeyEvent.KEYCODE_SPACE
            || keyEvent.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER;
    }

    /**
     * Treats D-pad up, channel up, page up and media previous alike.
     */
    public static boolean isDpadUpKey(KeyEvent keyEvent) {
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP
            || keyEvent.getKeyCode() == KeyEvent.KEYCODE_CHANNEL_UP
            || keyEvent.getKeyCode() == KeyEvent.KEYCODE_PAGE_UP
            || keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PREVIOUS;
    }

    public static boolean isDpadRightKey(KeyEvent keyEvent) {
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT;
    }

    public static boolean isDpadLeftKey(KeyEvent keyEvent) {
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT;
    }

    public static boolean isBackKey(KeyEvent keyEvent) {
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK;
    }

    /**
     * Requires the up action, so the menu key's down event does not match.
     */
    public static boolean isMenuKeyUp(KeyEvent keyEvent) {
        return
            keyEvent.getAction() == KeyEvent.ACTION_UP
                && keyEvent.getKeyCode() == KeyEvent.KEYCODE_MENU;
    }

    /**
     * Matches D-pad down, channel down, page down and media next; the event's action is not
     * checked.
     */
    public static boolean isSpecialKeyUp(KeyEvent keyEvent) {
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN
            || keyEvent.getKeyCode() == KeyEvent.KEYCODE_CHANNEL_DOWN
            || keyEvent.getKeyCode() == KeyEvent.KEYCODE_PAGE_DOWN
            || keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_NEXT;
    }

    /**
     * Key codes 7 to 16 are the main-row digits 0 to 9, and 144 to 153 are the numpad digits 0 to
     * 9.
     */
    public static boolean isNumberKey(KeyEvent keyEvent) {
        return
            (keyEvent.getKeyCode() >= 7
                && keyEvent.getKeyCode() <= 16)
                    ||
            (keyEvent.getKeyCode() >= 144
                && keyEvent.getKeyCode() <= 153);
    }

    /**
     * Returns the distance of the column setting from 7. A setting of 3 gives 4 and a setting of 9
     * gives 2; abs keeps the result non-negative.
     */
    public static int getRandomOffset() {
        int max = 7;

        return Math.abs(
            Setting.getColumnSetting() - max
        );
    }

    /**
     * Compares magnitudes only. (-5, 3) is true and (2, -2) is false, since a tie is not greater.
     */
    public static boolean isGreaterAbs(float first, float second) {
        float absSecond = Math.abs(second);
        float absFirst = Math.abs(first);

        return
            absFirst > absSecond;
    }

    /**
     * An input type of 0 means the field takes no text input.
     */
    public static boolean hasInputType(EditText editText) {
        return editText.getInputType() != 0;
    }

    @Override
    public ResourceHandle decodeBuffer(ResourceHandle inputBuffer, LoadOptions loadOptions) {
        ByteBuffer inputDataBuffer = ((GifImage) inputBuffer.get()).state.loader.decoder
            .getData().asReadOnlyBuffer();

        AtomicReference bufferRef = BufferUtil.bufferRef;

        BufferUtil.ArrayView arrayView;

        if (!inputDataBuffer.isReadOnly() && inputDataBuffer.hasArray()) {
            byte[] backingArray = inputDataBuffer.array();
            int arrayOffset = inputDataBuffer.arrayOffset();
            int limit = inputDataBuffer.limit();

            arrayView = new BufferUtil.ArrayView(backingArray, arrayOffset, limit);
        } else {
            arrayView = null;
        }

        byte[] outputData;

        // The backing array can be used directly only when it covers the whole buffer.
        if (arrayView != null && arrayView.offset == 0 && arrayView.limit == arrayView.data.length) {
            outputData = inputDataBuffer.array();
        } else {
            // A fresh read-only view is rewound to 0 and read up to its limit, so the copy holds
            // bytes 0 to limit whatever the source's position was.
            ByteBuffer data = inputDataBuffer.asReadOnlyBuffer();

            outputData = new byte[data.limit()];

            ((Buffer) data).position(0);

            data.get(outputData);
        }

        return new ByteArrayResource(outputData);
    }

    /**
     * Converts a sample count at a fixed 48000 Hz to nanoseconds, multiplying before dividing to
     * keep precision. 3840 samples give 80,000,000 ns, and 48000 samples give one second.
     */
    public static long samplesToNanos(long sampleCount) {
        return (sampleCount * 1_000_000_000L) / 48000;
    }

    /**
     * Returns eight bytes holding the value in the device's native byte order.
     */
    public static byte[] longToNativeBytes(long value) {
        return ByteBuffer.allocate(Long.BYTES)
            .order(ByteOrder.nativeOrder())
            .putLong(value)
            .array();
    }

    /**
     * The delay comes from the 16-bit little-endian value in header bytes 10 and 11. Bytes 0x38
     * and 0x01 give 312 samples, which become 6,500,000 ns. The pre-roll is fixed at 3840 samples,
     * or 80,000,000 ns. The header must hold at least 12 bytes.
     */
    public static List buildCodecHeaders(byte[] header) {
        // The header, followed by the codec delay and the seek pre-roll, both in nanoseconds.
        long codecDelayNs = samplesToNanos(
            (header[11] & 0xFF) << 8 | (header[10] & 0xFF)
        );

        long seekPreRollNs = samplesToNanos(3840);

        List<byte[]> codecSpecificData = new ArrayList<byte[]>(3);
        codecSpecificData.add(header);
        codecSpecificData.add(longToNativeBytes(codecDelayNs));
        codecSpecificData.add(longToNativeBytes(seekPreRollNs));

        return codecSpecificData;
    }

    // Returns -9223372036854775807L when the packet carries no usable clock reference.
    public static long readPcrFromPacket(ByteReader packet, int startOfPacket, int pcrPid) {
        // Seeking first makes the result independent of where the reader was. At least 5 bytes are
        // needed: the 4-byte header plus one length byte.
        packet.setPosition(startOfPacket);

        if (packet.limit - packet.position < 5)
            return -9223372036854775807L;

        // The header bits are tested below. A set 0x800000 bit rejects the packet. Bits 8 to 20
        // hold the PID, which must equal pcrPid. Bit 0x20 must be set for the extra header fields
        // read next.
        int packetHeader = packet.readInt();

        if ((0x800000 & packetHeader) != 0)
            return -9223372036854775807L;

        if ((0x1fff00 & packetHeader) >> 8 != pcrPid)
            return -9223372036854775807L;

        if ((packetHeader & 0x20) == 0)
            return -9223372036854775807L;

        // The first byte read is the length of those fields and must be at least 7. The second is
        // a flag byte whose 0x10 bit must be set before the six clock bytes are read.
        if (packet.readUnsignedByte() >= 7
            && packet.limit - packet.position >= 7
            && (packet.readUnsignedByte() & 0x10) == 16) {
            byte[] pcrBytes = new byte[6];
            packet.readBytes(pcrBytes, 0, 6);

            // Builds a 33-bit value from bytes 0 to 3 shifted left by one, plus the top bit of
            // byte 4. Bytes 00 00 00 01 80 give (1 << 1) | 1 = 3.
            return (pcrBytes[0] & 0xffL) << 25
                | (pcrBytes[1] & 0xffL) << 17
                | (pcrBytes[2] & 0xffL) << 9
                | (pcrBytes[3] & 0xffL) << 1
                | (pcrBytes[4] & 0xffL) >> 7;
        }

        return -9223372036854775807L;
    }

    /**
     * Runs only when the overlay provider exists and its pendingFlag is set. It then sums the
     * elevations of all ancestor views as this view's absolute elevation; parents at 2 and 4 give
     * 6. The drawable is notified only when that sum differs from the stored one, which avoids
     * redundant redraws.
     */
    public static void updateElevation(View view, MaterialDrawable drawable) {
        Boolean isPendingFlag = false;

        if (drawable.layoutParams.overlayProvider != null && drawable.layoutParams.overlayProvider.pendingFlag) {
            isPendingFlag = true;
        }

        if (isPendingFlag) {
            float elevation = 0.0f;
            ViewParent parent = view.getParent();

            while (parent instanceof View) {
                elevation += ViewHelper.getElevation((View) parent);
                parent = parent.getParent();
            }

            if (drawable.layoutParams.elevation != elevation) {
                drawable.layoutParams.elevation = elevation;
                drawable.notifyChanged();
            }
        }
    }

    /**
     * Prepends a 0-to-0 ValueAnimator that lasts as long as the longest child including its start
     * delay, so the set spans that whole time. Children of 300 ms with a 100 ms delay and of 250
     * ms give a 400 ms placeholder. The passed list is changed in place and must allow add. An
     * empty list gets a 0 ms placeholder.
     */
    public static void playAllTogether(AnimatorSet animatorSet, List animators) {
        long totalDuration = 0;

        for (int index = 0, size = animators.size(); index < size; index++) {
            Animator anim = (Animator) animators.get(index);
            totalDuration = Math.max(totalDuration, anim.getDuration() + anim.getStartDelay());
        }

        Animator playTogether = ValueAnimator.ofInt(0, 0);
        playTogether.setDuration(totalDuration);
        animators.add(0, playTogether);

        animatorSet.playTogether(animators);
    }

    /**
     * A resource reference is loaded as a color resource; otherwise the raw data is taken as the
     * color value itself.
     */
    public static int resolveTypedValue(Context context, TypedValue value) {
        return value.resourceId != 0
            ? ContextHelper.getColor(context, value.resourceId)
            : value.data;
    }

    /**
     * Scales the color's own alpha by alpha/255 with integer math. Alpha 255 scaled by 128 gives
     * 128, and an alpha of 0 makes the color fully transparent.
     */
    public static int multiplyAlpha(int color, int alpha) {
        return ColorHelper.setAlpha(color, Color.alpha(color) * alpha / 255);
    }

    /**
     * Scales src's alpha by the float alpha, rounds it and composites the result over dst. An
     * alpha of 0.5 on an opaque src gives 127.5, which rounds to 128 before compositing.
     */
    public static int blendColor(int dst, int src, float alpha) {
        return ColorHelper.composite(
            ColorHelper.setAlpha(
                src,
                Math.round(Color.alpha(src) * alpha)
            ),
            dst
        );
    }

    /**
     * An EOFException becomes false only when allowEndOfInput is set; otherwise it is rethrown, as
     * are other IOExceptions. The reader's own return value passes through.
     */
    public static boolean readFullyOrEof(DataInput input, byte[] destBuffer, int length, boolean allowEndOfInput) throws IOException {
        try {
            return input.readFully(destBuffer, 0, length, allowEndOfInput);
        } catch (EOFException eof) {
            if (allowEndOfInput) {
                return false;
            }
            throw eof;
        }
    }

    /**
     * Returns the frame count times the time per frame. The low two bits of the first byte pick
     * the count: 0 gives 1, 1 or 2 give 2, and 3 takes the count from the low six bits of the
     * second byte. For example, 0xFC gives a count of 1 and configCode 31, so 2500 << 3 = 20000.
     * 0x0B takes its count from the second byte and has configCode 1, so each frame is 10000 << 1
     * = 20000.
     */
    public static long computeFrameDuration(byte firstByte, byte secondByte) {
        final int unsignedFirstByte = firstByte & 0xFF; // Convert to unsigned value

        int frameCount;
        final int LIMIT_CODE = 3;

        switch (unsignedFirstByte & LIMIT_CODE) {
            case 0x0:
                frameCount = 1;
                break;
            case 0x1:
            case 0x2:
                frameCount = 2;
                break;
            case 0x3:
                final int FRAME_COUNT_MASK = 63;

                frameCount = secondByte & FRAME_COUNT_MASK;
                break;
            default:
                throw new IllegalStateException();// unreachable state
        }

        final int CONFIG_CODE_SHIFT = 3;
        // configCode is the top five bits. Values of 16 and up give 2500 shifted by the low two
        // bits. Values 12 to 15 give 10000 or 20000, chosen by the low bit. Below 12, low bits of
        // 3 give 60000, and other values give 10000 shifted by 0 to 2.
        final int configCode = unsignedFirstByte >> CONFIG_CODE_SHIFT;

        /**
         * 3 => mask of 0b11
         * 12 => 0b1100
         * 16 => 0b10000
         * */

        final int timePerFrame = (configCode >= 16)
            ? 2500 << (configCode & LIMIT_CODE)
            : (configCode >= 12)
            ? 10000 << (configCode & 1)
            : (configCode & LIMIT_CODE) == LIMIT_CODE
            ? 60000
            : 10000 << (configCode & LIMIT_CODE);

        return (long) frameCount * timePerFrame;
    }

    /**
     * Adds the time of the samples since startSampleCount, at sampleRate, in microseconds. 48000
     * samples past the start at 48000 Hz add 1,000,000.
     */
    public static long computeTimestamp(
        long startTimeUs,
        long sampleCount,
        long startSampleCount,
        int sampleRate
    ) {
        long sampleOffset = sampleCount - startSampleCount;
        long duration = MediaUtil.scaleLargeTimestamp(
            sampleOffset,
            1000L * 1000L,
            sampleRate
        );

        return startTimeUs + duration;
    }

    public static void checkOrThrowParseError(
        boolean assertionParam,
        String messageParam
    ) throws ParseError {
        // Wraps a failed check in ParseError with no cause.
        if (!assertionParam) throw ParseError.create(messageParam, null);
    }

    /**
     * Uses the "update_url" preference as the base, or the built-in default, and appends apkName
     * directly, so the base must end with a slash.
     */
    public static String buildApkUrl(String apkName) {
        return Prefs.getString("update_url", "https://updates.example/release/main/apk/kitkat/") + apkName;
    }

    /**
     * Always throws CheckException with msg, ending the current call.
     */
    public static void throwError(String msg) {
        throw new CheckException(msg);
    }
}
