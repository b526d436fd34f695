package com.callador.momentum.legacy.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The DAE catalogue and its version; the app stores it only when the version changes.
 */
public class DataPoi {

    private int version;
    /**
     * Starts as an empty list rather than null, like the records of DataInterventions.
     */
    private List<TypePoi> records = new ArrayList<>();

    public int getVersion() {
        return version;
    }

    public List<TypePoi> getRecords() {
        return records;
    }
}
