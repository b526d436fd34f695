/*
 * Orientation choices carried by the params objects; constructors without one use DEFAULT.
 */
package com.callador.dostools.type;

public enum EnumOrientation {
    PORTRAIT, LANDSCAPE, DEFAULT
}
