package com.callador.momentum.legacy.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to "I'm leaving" and "completed": the messages of the CMS for the user.
 */
public class DataInterventionUpdate {
    private List<String> userMessages = new ArrayList<>();

    public List<String> getUserMessages() {
        return userMessages;
    }
}
