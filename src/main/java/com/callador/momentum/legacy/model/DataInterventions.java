package com.callador.momentum.legacy.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of the emergency search: how many there are and the emergencies themselves.
 */
public class DataInterventions {
    private int count;
    private List<TypeIntervention> records = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public List<TypeIntervention> getRecords() {
        return records;
    }
}
