package com.callador.momentum.legacy.utils.pdf;

import android.content.Context;

import com.callador.dostools.utils.DosUtils;

import java.io.File;

/**
 * Opens a PDF file in an external viewer.
 */
public class PdfOpener {

    public static void open(Context context, File file) {
        // The viewer gets a content URI of the app's FileProvider and a read grant.
        DosUtils.openDocument(context, file.getParentFile(), file.getName());
    }
}
