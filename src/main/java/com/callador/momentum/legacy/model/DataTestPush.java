package com.callador.momentum.legacy.model;

/**
 * The server sends no data with this answer.
 */
public class DataTestPush {
}
