/*
 * The access token sits one level down, in user, which has no default, so getUser() can return
 * null before the token is read.
 */
package com.callador.momentum.legacy.model;

public class DataLogin {

    private User user;

    public User getUser() {
        return user;
    }

    public static class User {

        private String accessToken;

        public String getAccessToken() {
            return accessToken;
        }
    }
}
