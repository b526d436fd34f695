/*
 * Push response whose constructor presets success false, an empty DataPush and empty error and
 * timestamp.
 */
package com.callador.momentum.legacy.model;

import com.callador.networking.model.DosApiResult;

public class ApiResultPush extends DosApiResult<DataPush> {

    /**
     * Constructor
     */
    public ApiResultPush() {
        setSuccess(false);
        setData(new DataPush());
        setError("");
        setTimestamp("");
    }

}
