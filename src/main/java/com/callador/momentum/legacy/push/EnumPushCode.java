/*
 * Maps each kind of push message to the string carried in the message's code field. PushManager
 * compares incoming codes against getCode() to choose lights, ids, channels and tones.
 */
package com.callador.momentum.legacy.push;

public enum EnumPushCode {
    EMERGENCY_NEW("1"),
    EMERGENCY_UPDATE("2"),
    EMERGENCY_CANCELLED("3"),
    NEWS("4"),
    DOCUMENTS("7"),
    DEFAULT("0"),
    NULL("");

    private String code;

    EnumPushCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

}
