package com.callador.momentum.legacy.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to a participation request: the emergency, the hero time (0 accepted, -1 refused, else
 * seconds to wait) and the messages of the CMS for the user.
 */
public class DataIntervention {
    private TypeIntervention intervention;
    private int heroTime;
    private List<String> userMessages = new ArrayList<>();

    public TypeIntervention getIntervention() {
        return intervention;
    }

    public void setIntervention(TypeIntervention intervention) {
        this.intervention = intervention;
    }

    public int getHeroTime() {
        return heroTime;
    }

    public List<String> getUserMessages() {
        return userMessages;
    }
}
