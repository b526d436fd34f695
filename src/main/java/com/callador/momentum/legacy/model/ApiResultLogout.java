/*
 * Logout response whose constructor presets success false, an empty DataLogout and empty error and
 * timestamp strings.
 */
package com.callador.momentum.legacy.model;

import com.callador.networking.model.DosApiResult;

public class ApiResultLogout extends DosApiResult<DataLogout> {

    /**
     * Constructor
     */
    public ApiResultLogout() {
        setSuccess(false);
        setData(new DataLogout());
        setError("");
        setTimestamp("");
    }
}
