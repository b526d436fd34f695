/*
 * Serializable data holder for one guide entry: an id, a layout name, two icon strings, a title,
 * two detail texts and a nested button. Every field is set and read through plain accessors with
 * no checks or defaults, so unset strings and the button stay null.
 */
package com.callador.momentum.legacy.type;

import java.io.Serializable;

public class TypeGuide implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds while the field
     * set stays compatible.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    private String layout;
    private String icon01;
    private String icon02;
    private String title;
    private String detail01;
    private String detail02;
    /**
     * Java serialization of a TypeGuide that holds a button succeeds only if TypeGuideButton is
     * itself Serializable.
     */
    private TypeGuideButton button;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getIcon01() {
        return icon01;
    }

    public void setIcon01(String icon01) {
        this.icon01 = icon01;
    }

    public String getIcon02() {
        return icon02;
    }

    public void setIcon02(String icon02) {
        this.icon02 = icon02;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail01() {
        return detail01;
    }

    public void setDetail01(String detail01) {
        this.detail01 = detail01;
    }

    public String getDetail02() {
        return detail02;
    }

    public void setDetail02(String detail02) {
        this.detail02 = detail02;
    }

    public TypeGuideButton getButton() {
        return button;
    }

    public void setButton(TypeGuideButton button) {
        this.button = button;
    }

}
