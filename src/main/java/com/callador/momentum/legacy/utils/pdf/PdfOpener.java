package com.callador.momentum.legacy.utils.pdf;

import android.content.Context;

import com.callador.dostools.utils.DosUtils;

import java.io.File;

/**
 * Shows a local PDF in a viewer application, through the app's file provider.
 */
public class PdfOpener {

    public static void open(Context context, File file) {
        // The file is passed as a folder and a name; a file without a parent passes a null folder.
        DosUtils.openDocument(context, file.getParentFile(), file.getName());
    }
}
