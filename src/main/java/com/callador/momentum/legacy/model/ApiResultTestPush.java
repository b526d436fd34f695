/*
 * Test-push response whose constructor presets success false, an empty DataTestPush and empty
 * error and timestamp.
 */
package com.callador.momentum.legacy.model;

import com.callador.networking.model.DosApiResult;

public class ApiResultTestPush extends DosApiResult<DataTestPush> {

    /**
     * Constructor
     */
    public ApiResultTestPush() {
        setSuccess(false);
        setData(new DataTestPush());
        setError("");
        setTimestamp("");
    }

}
