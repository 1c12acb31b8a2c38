/*
 * Unpacks a zip archive into a folder by streaming each entry through one shared buffer, and
 * refuses entries whose resolved path lies outside the folder.
 */
package com.pelbeto.commonlib.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

    /**
     * Extracts every entry of the archive under outDir, keeping the entries' folders. Returns false
     * when reading or writing fails, or when an entry would land outside outDir.
     */
    public static boolean unzipFile(String zipPath, String outDir) {
        byte[] buffer = new byte[8192];
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            // The canonical form resolves links and ".." parts, so the prefix check below compares
            // real paths.
            String baseDir = new File(outDir).getCanonicalPath();
            while ((entry = zis.getNextEntry()) != null) {
                File file = new File(outDir, entry.getName());
                String filePath = file.getCanonicalPath();
                // Adding the separator stops a sibling folder from passing as inside: with outDir
                // /data/out, the entry ../out2/a.txt resolves to /data/out2/a.txt and is refused.
                if (!filePath.equals(baseDir) && !filePath.startsWith(baseDir + File.separator)) {
                    // Thrown here so the catch below turns it into a false return; entries written
                    // before it stay on disk.
                    throw new IOException("Entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    copy(zis, out, buffer);
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
