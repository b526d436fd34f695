/*
 * Copies the body of an HTTP URL into a local file and reports the outcome as a boolean instead of
 * throwing. The one static method opens the connection, streams the response into the file in
 * one-megabyte chunks, and in its finally block closes the response stream and disconnects.
 */
package com.callador.momentum.legacy.utils;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloader {

    /**
     * 1024 × 1024 bytes, used as the size of the copy buffer.
     */
    private static final int MEGABYTE = 1048576;

    private static final String TAG = "FileDownloader";

    public static boolean downloadFile(String fileURL, File file) {
        HttpURLConnection urlc = null;
        InputStream inputStream = null;
        try {
            URL url = new URL(fileURL);
            urlc = (HttpURLConnection) url.openConnection();
            urlc.connect();

            // Input stream to read file
            inputStream = urlc.getInputStream();

            // Output stream to write file
            FileOutputStream outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[FileDownloader.MEGABYTE];
            int bufferLength;
            urlc.getContentLength();

            // The loop ends when read returns -1 at end of stream, or if a read returns zero.
            while ((bufferLength = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, bufferLength);
            }
            outputStream.close();
            return true;
        } catch (IOException e) {
            Log.e(TAG, e.getMessage(), e);
            return false;
        } finally {
            // The null checks cover failures that happen before the connection or the stream was
            // created.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Log.e(TAG, e.getMessage(), e);
                }
            }
            if (urlc != null) {
                urlc.disconnect();
            }
        }
    }
}
