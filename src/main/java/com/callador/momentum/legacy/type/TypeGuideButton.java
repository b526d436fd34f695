package com.callador.momentum.legacy.type;

import java.io.Serializable;

/**
 * Button of a guide element: the name of its text resource and the PDF asset it opens.
 */
public class TypeGuideButton implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean enabled;
    /**
     * The name of a string resource, not the text shown; it has to be looked up before display.
     */
    private String text;
    private String fileName;

    public boolean isEnabled() {
        return enabled;
    }

    public String getText() {
        return text;
    }

    public String getFileName() {
        return fileName;
    }
}
