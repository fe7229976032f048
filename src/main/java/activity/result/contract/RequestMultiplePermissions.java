/*
 * Turns an array of permission names into a launch Intent, and turns the returned Intent back into
 * a map from name to granted, using the AndroidX permission action and extra keys.
 * getSynchronousResult checks the current grants first so the launch can be skipped. Otherwise
 * createIntent builds the request and parseResult decodes the answer. The input is cast to
 * String[], so callers must pass that type.
 */
package activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An {@link ActivityResultContract} to request the user to grant permissions.
 */
public final class RequestMultiplePermissions extends ActivityResultContract {
    @Override
    public Intent createIntent( Context context, Object  input) {
        String[] permissions = (String[]) input;
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
    }



    @Override
    public  Object parseResult(int resultCode, Intent intent) {
        // A cancelled or failed request, a missing Intent or missing extras all give an empty map
        // rather than null.
        if (resultCode != Activity.RESULT_OK) {
            return Collections.emptyMap();
        }
        if (intent == null) {
            return Collections.emptyMap();
        }

        String[] permissions = intent.getStringArrayExtra(
                "androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra(
                "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grantResults == null || permissions == null) {
            return Collections.emptyMap();
        }
        Map<String, Boolean> result = new HashMap<>();
        // Names and grant codes are paired by index. For example, permissions {CAMERA,
        // RECORD_AUDIO} with results {GRANTED, DENIED} give CAMERA=true and RECORD_AUDIO=false.
        int size = permissions.length;
        for (int i = 0; i < size; i++) {
            result.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        return result;
    }


    @Override
    public  ActivityResultContract.SynchronousResult getSynchronousResult( Context context,
                                                                                  Object   input) {
        String[] permissions = (String[]) input;
        if (permissions == null || permissions.length == 0) {
            return new ActivityResultContract.SynchronousResult<>(Collections.emptyMap());
        }

        // Every permission is checked without stopping at the first denial, though the filled map
        // is used only when all of them pass.
        boolean allGranted = true;
        SimpleArrayMap<String, Boolean> grantState = new ArrayMap<>();
        for (String permission : permissions) {
            boolean granted = ContextCompat.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED;
            grantState.put(permission, granted);
            if (!granted) {
                allGranted = false;
            }
        }
        // Only skip the request when every permission is already granted
        return allGranted ? new ActivityResultContract.SynchronousResult<>(grantState) : null;
    }
}
