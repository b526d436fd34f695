package com.callador.momentum.legacy.model;

import java.util.List;

public class DataInterventionUpdate {

    private List<String> userMessages;

    public List<String> getUserMessages() {
        return userMessages;
    }
}
