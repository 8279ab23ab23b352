/*
 * Accepts files by extension, compared case-insensitively without the dot, after rejecting hidden
 * entries and, when requested, non-directories. Directories skip the extension test, and a null
 * extension list accepts everything left.
 */
package app.file;

import java.io.File;
import java.io.FileFilter;

public final class ExtensionFileFilter implements FileFilter {
    public String[] extensions;
    public boolean includeHidden;
    public boolean directoriesOnly;


    public ExtensionFileFilter(
            String... extensions) {
        // Hidden entries are rejected by default; both flags are public and can be changed after
        // construction.
        this.includeHidden = false;
        this.directoriesOnly = false;
        this.extensions = extensions;
    }
    @Override
    public boolean accept(File pathname) {
        String extension;
        int index;
        final String[] allowedExtensions;
        final int length;
        int i = 0;
        if (!this.includeHidden && pathname.isHidden()) {
            return false;
        }
        if (this.directoriesOnly && !pathname.isDirectory()) {
            return false;
        }
        // A call with no arguments gives an empty array rather than null, so then only directories
        // are accepted.
        if (this.extensions == null) {
            return true;
        }
        if (pathname.isDirectory()) {
            return true;
        }
        // The extension is the text after the last dot: "photo.JPG" gives "JPG", which matches
        // "jpg". A name with no dot gives an empty string, which only an empty allowed entry
        // matches.
        index = pathname.getName().lastIndexOf(".");
        if (index >= 0) {
            extension = pathname.getName().substring(index);
        } else {
            extension = "";
        }
        if (extension.length() != 0) {
            extension = extension.substring(1);
        }
        allowedExtensions = this.extensions;
        length = allowedExtensions.length;
        while (i < length) {
            if (extension.equalsIgnoreCase(allowedExtensions[i])) {
                return true;
            }
            ++i;
        }
        return false;
    }

}
