package com.callador.momentum.legacy.type;

import java.io.Serializable;

/**
 * One entry of the asset json_contacts.txt; nothing reads its fields yet.
 */
public class TypeContact implements Serializable {
    private static final long serialVersionUID = 1L;
}
