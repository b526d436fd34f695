/*
 * Single-method contract telling callers whether to show CH coordinates.
 */
package com.callador.momentum.legacy.utils;

public interface Preferences {

    public boolean showCHCoordinates();

}
