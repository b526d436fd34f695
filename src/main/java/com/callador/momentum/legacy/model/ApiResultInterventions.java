/*
 * Intervention-list response whose constructor presets success false, an empty DataInterventions
 * and empty error and timestamp strings.
 */
package com.callador.momentum.legacy.model;

import com.callador.networking.model.DosApiResult;

public class ApiResultInterventions extends DosApiResult<DataInterventions> {

    /**
     * Constructor
     */
    public ApiResultInterventions() {
        setSuccess(false);
        setData(new DataInterventions());
        setError("");
        setTimestamp("");
    }
}
