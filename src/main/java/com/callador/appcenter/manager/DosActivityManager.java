/*
 * Starts the credits screen and two update-dialog screens from any Context. Each method switches
 * to the application context first, so each sets FLAG_ACTIVITY_NEW_TASK, because Android does not
 * start an activity from a non-activity context without it. The custom credits overload packs its
 * arguments into a TypeCreditsParams extra. The update methods fill a DeviceVersionInfo with fixed
 * values, wrap it with an icon in TypeUpdateParams and pass it under an extra key that differs per
 * screen.
 */
package com.callador.appcenter.manager;

import android.content.Context;
import android.content.Intent;

import com.callador.appcenter.activity.CreditsActivity;
import com.callador.appcenter.activity.UpdateDialogActivity;
import com.callador.appcenter.activity.UpdateDialogFakeActivity;
import com.callador.appcenter.model.DeviceVersionInfo;
import com.callador.appcenter.type.TypeCreditsParams;
import com.callador.appcenter.type.TypeUpdateParams;
import com.callador.dostools.R;
import com.callador.dostools.type.EnumOrientation;

public class DosActivityManager {
    //CREDITS

    /**
     * Richiama l'activity con i credits
     */
    public static void startActivityCredits(Context context) {
        Context appContext = context.getApplicationContext();
        Intent i = new Intent(appContext, CreditsActivity.class);
        // Without this flag, starting the activity from the application context is refused by the
        // platform.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(i);
    }

    /**
     * Richiama l'activity con i credits personalizzati
     */
    public static void startActivityCredits(Context context, String customerName, String appName, String feedbackMail, EnumOrientation pageOrientationType) {
        Context appContext = context.getApplicationContext();
        TypeCreditsParams params = new TypeCreditsParams(customerName, appName, feedbackMail, pageOrientationType);
        Intent i = new Intent(appContext, CreditsActivity.class);
        // The key is CreditsActivity's own constant, so sender and receiver share one key.
        i.putExtra(CreditsActivity.KEY_EXTRA, params);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(i);
    }


    //DIALOG UPDATE
    public static void showDialogAppUpdate(Context context, String callingActivity) {
        Context appContext = context.getApplicationContext();
        DeviceVersionInfo deviceVersionInfo = new DeviceVersionInfo();
        deviceVersionInfo.setUpdateUrl("http://www.ebay.com");
        deviceVersionInfo.setUpdateMessage("Ciao, devi aggiornare alla nuova versione per continuare ad usare l'app!");
        deviceVersionInfo.setLastVersion("3.0.1");
        // The forced flag, the target activity and the extra key are the only differences from
        // showDialogFakeAppUpdate.
        deviceVersionInfo.setForceUpdate(true);

        // Update dialog
        TypeUpdateParams params = new TypeUpdateParams(deviceVersionInfo, R.drawable.dos_exclamation);
        Intent i = new Intent(appContext, UpdateDialogActivity.class);
        // This is a literal key, so the params can be read back only under this exact string.
        i.putExtra("dialog_bundle", params);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(i);
    }

    public static void showDialogFakeAppUpdate(Context context, String callingActivity) {
        Context appContext = context.getApplicationContext();
        DeviceVersionInfo deviceVersionInfo = new DeviceVersionInfo();
        deviceVersionInfo.setUpdateUrl("http://www.ebay.com");
        deviceVersionInfo.setUpdateMessage("Ciao, devi aggiornare alla nuova versione per continuare ad usare l'app!");
        deviceVersionInfo.setLastVersion("3.0.1");
        // This is not forced, unlike showDialogAppUpdate.
        deviceVersionInfo.setForceUpdate(false);

        // FAKE Update dialog
        TypeUpdateParams params = new TypeUpdateParams(deviceVersionInfo, R.drawable.dos_exclamation);
        Intent i = new Intent(appContext, UpdateDialogFakeActivity.class);
        // This key differs from the forced dialog's "dialog_bundle".
        i.putExtra("dialogFake_bundle", params);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(i);
    }

}
