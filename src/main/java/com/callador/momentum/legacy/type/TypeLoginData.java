/*
 * Mutable holder for the legacy login: all four values have setters, and loggedIn is a separate
 * flag, not tied to whether a token is present.
 */
package com.callador.momentum.legacy.type;

/**
 * Credentials of the legacy CMS login; the password is sent md5-hashed by PolUtils.
 */
public class TypeLoginData {

    private String user;
    private String password;
    private String accessToken;
    /**
     * False by default; NationalLocationService.start reads it through PolUtils.getLoginData and
     * does nothing while it is false.
     */
    private boolean loggedIn;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
