package com.callador.momentum.legacy.type;

import java.io.Serializable;

/**
 * An entry of the local contacts list (asset json_contacts.txt); nothing reads its fields yet.
 */
public class TypeContact implements Serializable {
    /**
     * Kept fixed so that serialized instances still match, although the class has no fields.
     */
    private static final long serialVersionUID = 1L;
}
