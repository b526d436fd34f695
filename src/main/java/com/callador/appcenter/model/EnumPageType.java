/*
 * Maps each page type to the code string returned by getStatusCode. CREDITS carries the same code
 * as PAGETYPE_CREDIT.
 */
package com.callador.appcenter.model;

/**
 * Available page types with their code
 */
public enum EnumPageType {

    CREDITS("credits"),
    PAGE2("page2"),
    PAGE3("topo gigio"),
    PAGE4("x");

    private String statusCode;

    EnumPageType(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
