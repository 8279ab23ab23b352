/*
 * Writes cached data to a file through one encode method whose path is chosen by the kind fixed at
 * construction: kind 6 treats the data as a raw byte buffer, and any other kind as a resource
 * wrapping a GIF drawable whose decoder bytes are written. Both paths return true on success and,
 * on an I/O failure, log and return false instead of throwing. The encode strategy is always
 * SOURCE, lookups always give the default result, and several callbacks are empty. A static helper
 * loads a class by name through up to three class loaders.
 */
package app.encode;

import app.engine.Resource;
import app.gif.GifDrawable;

import android.util.Log;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashSet;

import app.lookup.LookupResult;
import app.lookup.NameLookup;

import app.load.Encoder;
import app.load.Options;
import app.load.StrategyEncoder;

import app.pair.BasePair;
import app.pair.ValuePair;
import app.scale.ScaleTarget;
import app.util.ByteBufferWriter;
import app.values.Value;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ResourceEncoder implements Encoder, StrategyEncoder, Lifecycle, RequestManagerTreeNode, Callback, NameLookup {


    public ResourceEncoder(int kind) {
        this.kind = kind;
    }





    /**
     * Loads the named class, trying each distinct class loader once: the thread's context loader,
     * the loader of {@code owner}, then the loader of this class. The first failure is rethrown
     * when none of them finds the class.
     */
    public static Class findClassByName(Class owner, String className) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        // Records the loaders already asked; add returns false for a repeat, so a loader shared by
        // two sources is asked only once.
        HashSet set = new HashSet();
        Class found = null;
        ClassNotFoundException failure = null;
        if (loader != null && set.add(loader)) {
            try {
                found = loader.loadClass(className);
            } catch (ClassNotFoundException e) {
                failure = e;
            }
        }

        loader = owner.getClassLoader();
        if (found == null && loader != null && set.add(loader)) {
            try {
                found = loader.loadClass(className);
            } catch (ClassNotFoundException e) {
                if (failure == null) {
                    failure = e;
                }
            }
        }

        loader = ResourceEncoder.class.getClassLoader();
        if (found == null && loader != null && set.add(loader)) {
            try {
                // Class.forName with one argument uses the caller's loader, which is this class's
                // loader, so this step uses the loader just checked and also initializes the
                // class.
                found = Class.forName(className);
            } catch (ClassNotFoundException e) {
                if (failure == null) {
                    failure = e;
                }
            }
        }

        if (found == null) {
            // If no loader was asked, failure is still null, and throwing it raises a
            // NullPointerException; sneakyThrow never returns, and the throw keyword only lets the
            // method compile.
            throw sneakyThrow(failure);
        } else {
            return found;
        }
    }


    public void applyScale(ScaleTarget target, float scaleX, float scaleY) {
        // Always fails with a NullPointerException.
        throw null;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    public void onKeyChanged(String value) {
    }

    @Override
    public final void removeListener(LifecycleListener listener) {
    }

    @Override
    public final void addListener(LifecycleListener listener) {
        // Adding a listener starts it at once, and removal does nothing, so no listener is ever
        // stopped through this lifecycle.
        listener.onStart();
    }

    @Override
    public void onResponse(Call call, Response response) {
    }

    public void onSourceLoaded(String value) {
    }

    public void onStop() {
    }

    /**
     * Selects the encode path: 6 means byte-buffer data, and any other value means a GIF resource.
     */
    public final int kind;

    @Override
    public final boolean encode(Object data, File file, Options options) {
        boolean written;
        switch (this.kind) {
            case 6:
                ByteBuffer byteBuffer = (ByteBuffer) data;
                try {
                    ByteBufferWriter.writeToFile(byteBuffer, file);
                    written = true;
                } catch (IOException e) {
                    // The message is logged only when the tag's debug level is enabled, and the
                    // failure is reported as false.
                    if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                        Log.d("ByteBufferEncoder", "Failed to write data", e);
                    }
                    written = false;
                }
                return written;
            default:
                // Assumes data is a Resource whose get returns a GifDrawable; other data fails
                // with a ClassCastException.
                GifDrawable drawable = (GifDrawable) ((Resource) data).get();
                try {
                    // asReadOnlyBuffer makes a new view with its own position, so writing it does
                    // not move the decoder's buffer position.
                    ByteBufferWriter.writeToFile(drawable.state.frameLoader.gifDecoder.getData().asReadOnlyBuffer(), file);
                    written = true;
                } catch (IOException e) {
                    if (Log.isLoggable("GifEncoder", Log.WARN)) {
                        Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
                    }
                    written = false;
                }
                return written;
        }
    }

    @Override
    public final app.load.EncodeStrategy getEncodeStrategy(Options options) {
        return app.load.EncodeStrategy.SOURCE;
    }

    @Override
    public final LookupResult lookup(String name) {
        return app.results.LookupResults.DEFAULT;
    }

    public final BasePair createDefaultPair() {
        Value value = Value.DEFAULT;
        // Both halves of the pair hold the same default value.
        return new ValuePair(value, value);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and is erased at runtime, so a checked exception passes out
        // without a throws clause.
        throw (T) thrown;
    }

}
