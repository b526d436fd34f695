/*
 * Holds a single public customer field with no default, so it stays null until assigned.
 */
package com.callador.momentum.legacy.model;

public class ApiResultCustomer {

    public String customer;

}
