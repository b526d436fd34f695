package com.callador.momentum.legacy.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Copies a source file to a destination file.
     *
     * @param source
     * @param destination
     */
    public static void copy(File source, File destination) throws IOException {
        // Overwrites destination. The nested finally blocks close both streams even when the copy
        // throws, and the IOException still reaches the caller.
        InputStream in = new FileInputStream(source);
        try {
            OutputStream out = new FileOutputStream(destination);
            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * Writes an InputStream into a file.
     *
     * @param source
     * @param destination
     */
    public static void writeStreamToFile(InputStream source, File destination) throws IOException {
        // Takes ownership of source: it is closed when this returns or throws, even if the
        // destination file cannot be opened.
        try {
            OutputStream out = new FileOutputStream(destination);
            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                while ((len = source.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            source.close();
        }
    }

}
