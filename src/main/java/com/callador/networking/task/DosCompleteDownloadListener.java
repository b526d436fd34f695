/*
 * Callback that receives a success flag, a caller code, and a downloaded file's directory and
 * name.
 */
package com.callador.networking.task;

public interface DosCompleteDownloadListener {
    void resultCallback(boolean result, int code, String fileDir, String fileName);
}
