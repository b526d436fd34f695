package com.callador.networking.model;

/**
 * Common envelope of the API replies, filled by Gson: success flag, payload of type T, error text
 * and server timestamp.
 */
public class DosApiResult<T> {
    /**
     * Gson maps JSON keys to these field names, so renaming a field stops it from being filled.
     */
    private boolean success;
    private T data;
    private String error;
    private String timestamp;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
