/*
 * Intervention response whose constructor presets success false, an empty DataIntervention and
 * empty error and timestamp strings.
 */
package com.callador.momentum.legacy.model;

import com.callador.networking.model.DosApiResult;

public class ApiResultIntervention extends DosApiResult<DataIntervention> {

    /**
     * Constructor
     */
    public ApiResultIntervention() {
        setSuccess(false);
        setData(new DataIntervention());
        setError("");
        setTimestamp("");
    }
}
