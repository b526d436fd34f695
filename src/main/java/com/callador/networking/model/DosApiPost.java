/*
 * Generic holder that pairs a payload of type T with a TypeDevice. Both fields stay null until
 * their setters are called.
 */
package com.callador.networking.model;

public class DosApiPost<T> {
    private T data;
    private TypeDevice device;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public TypeDevice getDevice() {
        return device;
    }

    public void setDevice(TypeDevice device) {
        this.device = device;
    }
}
