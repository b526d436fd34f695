/*
 * Carries the server's messages to the user for an intervention update, starting as an empty list.
 */
package com.callador.momentum.legacy.model;

import java.util.ArrayList;
import java.util.List;

public class DataInterventionUpdate {

    private List<String> userMessages = new ArrayList<>();

    public List<String> getUserMessages() {
        return userMessages;
    }
}
