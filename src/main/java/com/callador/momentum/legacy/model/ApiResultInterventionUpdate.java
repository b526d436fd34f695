/*
 * Intervention-update response whose constructor presets success false, an empty
 * DataInterventionUpdate and empty error and timestamp strings.
 */
package com.callador.momentum.legacy.model;

import com.callador.networking.model.DosApiResult;

public class ApiResultInterventionUpdate extends DosApiResult<DataInterventionUpdate> {

    /**
     * Constructor
     */
    public ApiResultInterventionUpdate() {
        setSuccess(false);
        setData(new DataInterventionUpdate());
        setError("");
        setTimestamp("");
    }

}
