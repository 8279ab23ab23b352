package ListAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bytes to a file, run on its own thread. The kind selects the task; 25, the only one
 * used, is this file write.
 */
public final class FileWriteTask implements Runnable {
    public final File file;
    public final byte[] data;

    public FileWriteTask(File file, byte[] data, int kind) {
        this.file = file;
        this.data = data;
    }

    @Override
    public final void run() {
        File parent = file.getParentFile();
        // The result of mkdirs is ignored. If the folder is missing, opening the temp file throws
        // and the write is dropped.
        if (parent != null) parent.mkdirs();
        // Written to a temporary file first so a reader never sees a half-written cache file.
        File temp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(data);
        } catch (IOException e) {
            // A failed write deletes the partial temp file and leaves any existing target as it
            // was.
            temp.delete();
            return;
        }
        // A failed rename also deletes the temp file, so it is not kept.
        if (!temp.renameTo(file)) temp.delete();
    }
}
