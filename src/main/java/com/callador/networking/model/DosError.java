/*
 * Declares a type holding an EnumErrorCode and a message string as private fields.
 */
package com.callador.networking.model;

public class DosError {
    private EnumErrorCode code;
    private String message;
}
