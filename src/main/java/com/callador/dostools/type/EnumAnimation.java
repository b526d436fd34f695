/*
 * Animation choices carried by the params objects; the shorter constructors pick DEFAULT.
 */
package com.callador.dostools.type;

public enum EnumAnimation {
    FLIP, DEFAULT
}
