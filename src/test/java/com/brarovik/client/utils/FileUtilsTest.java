/*
 * Builds a small tree of zero-filled files and checks three things: getSize adds up the files in
 * nested folders, formetFileSize shows a byte count as megabytes with the given number of
 * decimals, and deleteDir removes the whole tree.
 */
package com.brarovik.client.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The cache size and clearing of the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Creates any missing parent folders, then writes a file of the given number of zero bytes.
     */
    private static void write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void cacheSizeCountsNestedFilesAndClearingRemovesThem() throws Exception {
        File dir = tmp.newFolder("brarovik");
        write(new File(dir, "head.jpg"), 512 * 1024);
        write(new File(dir, "photos/a/1.jpg"), 1024 * 1024);
        write(new File(dir, "photos/2.jpg"), 100);

        long size = FileUtils.getSize(dir.listFiles());
        // 512 KiB plus 1 MiB plus 100 bytes makes 1,572,964 bytes.
        assertEquals(1536 * 1024 + 100, size);
        // 1,572,964 / 1,048,576 is about 1.50010, which shows as 1.500.
        assertEquals("1.500", FileUtils.formetFileSize(size, 3));
        assertEquals("0.001", FileUtils.formetFileSize(525, 3)); // 0.0005 MB rounds up
        assertEquals("0.000", FileUtils.formetFileSize(524, 3));
        // A cache folder that does not exist yet has no files.
        assertEquals(0, FileUtils.getSize(new File(dir, "none").listFiles()));

        // The folder still holds subfolders at this point, and deleteDir removes those too.
        FileUtils.deleteDir(dir);
        assertFalse(dir.exists());
    }
}
