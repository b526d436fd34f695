/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.callador.momentumberna;

public class DataBindingTriggerClass {
}
