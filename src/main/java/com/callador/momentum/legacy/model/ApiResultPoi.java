/*
 * POI response whose constructor presets success false, an empty DataPoi and empty error and
 * timestamp.
 */
package com.callador.momentum.legacy.model;

import com.callador.networking.model.DosApiResult;

public class ApiResultPoi extends DosApiResult<DataPoi> {

    /**
     * Constructor
     */
    public ApiResultPoi() {
        setSuccess(false);
        setData(new DataPoi());
        setError("");
        setTimestamp("");
    }

}
