/*
 * Callback that receives a success flag, a caller code and a response body string.
 */
package com.callador.networking.task;

public interface DosCompleteListener {

    void resultCallback(boolean result, int code, String jsonResponse);

}
