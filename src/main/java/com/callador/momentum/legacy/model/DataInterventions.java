/*
 * Pairs a stored count with the intervention list, which starts empty rather than null; count is
 * not derived from the list's size.
 */
package com.callador.momentum.legacy.model;

import java.util.ArrayList;
import java.util.List;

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
