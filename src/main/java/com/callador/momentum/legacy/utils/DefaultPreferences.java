/*
 * Preferences implementation whose showCHCoordinates always returns true.
 */
package com.callador.momentum.legacy.utils;

public class DefaultPreferences implements Preferences {

    @Override
    public boolean showCHCoordinates() {
        return true;
    }

}
