/*
 * Typed API result whose payload is a Gson JsonObject, used for beacons.
 */
package com.callador.appcenter.model;

import com.callador.networking.model.DosApiResult;
import com.google.gson.JsonObject;

public class ApiResultBeacon extends DosApiResult<JsonObject> {}
