/*
 * Checks a file filter that accepts by extension. Matching ignores case, hidden files are rejected
 * until includeHidden is set, directories pass whatever their name, and directoriesOnly rejects
 * ordinary files even when they match. A null extension array accepts any file, no extensions
 * accept none, and an empty extension accepts a name with no dot.
 */
package app.file;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtensionFileFilterTest {

    @Test
    public void acceptsByExtensionWithHiddenAndDirectoryRules() throws Exception {
        File dir = Files.createTempDirectory("eff").toFile();
        File upper = new File(dir, "a.tar.GZ");
        File json = new File(dir, "b.json");
        // Ends in gz but starts with a dot, so it passes only once hidden files are allowed.
        File hidden = new File(dir, ".c.gz");
        File plain = new File(dir, "README");
        File sub = new File(dir, "sub");
        for (File f : new File[]{upper, json, hidden, plain}) f.createNewFile();
        sub.mkdir();

        ExtensionFileFilter filter = new ExtensionFileFilter("gz");
        // a.tar.GZ matches gz, so the comparison ignores case.
        assertTrue(filter.accept(upper));
        assertFalse(filter.accept(json));
        assertFalse(filter.accept(plain));
        assertFalse(filter.accept(hidden));
        // The subdirectory passes even though it has no gz extension.
        assertTrue(filter.accept(sub));
        filter.includeHidden = true;
        assertTrue(filter.accept(hidden));
        filter.directoriesOnly = true;
        // With directoriesOnly set, a matching file is now rejected.
        assertFalse(filter.accept(upper));
        assertTrue(filter.accept(sub));

        // A null array accepts any file, while the empty list on the next line accepts none.
        assertTrue(new ExtensionFileFilter((String[]) null).accept(json));
        assertFalse(new ExtensionFileFilter().accept(json));
        // The empty extension matches README, which has no dot.
        assertTrue(new ExtensionFileFilter("").accept(plain));
    }
}
