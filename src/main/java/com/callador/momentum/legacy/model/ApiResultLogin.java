/*
 * Login response whose constructor presets success false, an empty DataLogin and empty error and
 * timestamp.
 */
package com.callador.momentum.legacy.model;

import com.callador.networking.model.DosApiResult;

public class ApiResultLogin extends DosApiResult<DataLogin> {

    /**
     * Constructor
     */
    public ApiResultLogin() {
        setSuccess(false);
        setData(new DataLogin());
        setError("");
        setTimestamp("");
    }

}
