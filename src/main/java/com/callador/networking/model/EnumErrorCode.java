/*
 * Four error constants, each bound at construction to a fixed status string that getStatusCode
 * returns.
 */
package com.callador.networking.model;

public enum EnumErrorCode {
    ERRORE1("ciao"), PAGE2("page2"), PAGE3("topo gigio"), PAGE4("x");

    private String statusCode;

    EnumErrorCode(String codeStatus) {
        this.statusCode = codeStatus;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
