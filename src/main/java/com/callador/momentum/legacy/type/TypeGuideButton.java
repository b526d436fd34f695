package com.callador.momentum.legacy.type;

import java.io.Serializable;

/**
 * Button of a guide card: its label is a string resource name and it opens the PDF asset named by
 * fileName.
 */
public class TypeGuideButton implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean enabled;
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
