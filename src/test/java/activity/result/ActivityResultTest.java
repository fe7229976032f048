/*
 * Checks with Robolectric that ActivityResult survives a write to and read from a Parcel, both
 * with and without an Intent. It also checks how RequestMultiplePermissions turns a grant array
 * into a map from permission to boolean, and that it answers early only when everything asked for
 * is already granted.
 */
package activity.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcel;

import activity.result.contract.RequestMultiplePermissions;

import androidx.activity.result.contract.ActivityResultContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    @Test
    public void resultSurvivesAParcelWithAndWithoutData() {
        Parcel parcel = Parcel.obtain();
        new ActivityResult(Activity.RESULT_OK, new Intent("done").putExtra("id", 5)).writeToParcel(parcel, 0);
        // Both results go into one parcel back to back, so they must be read in the same order;
        // the second has no Intent, which has to come back as null.
        new ActivityResult(7, null).writeToParcel(parcel, 0);
        // Rewinds to the start before reading.
        parcel.setDataPosition(0);
        ActivityResult ok = ActivityResult.CREATOR.createFromParcel(parcel);
        ActivityResult other = ActivityResult.CREATOR.createFromParcel(parcel);
        assertEquals(5, ok.data.getIntExtra("id", 0));
        // The code -1 is printed by its name, while a code with no name, such as 7, is printed as
        // a number.
        assertTrue(ok.toString().contains("RESULT_OK"));
        assertNull(other.data);
        assertTrue(other.toString().contains("resultCode=7"));
    }

    @Test
    public void permissionResultMapsEachGrant() {
        RequestMultiplePermissions contract = new RequestMultiplePermissions();
        Intent request = contract.createIntent(RuntimeEnvironment.getApplication(), PERMISSIONS);
        // The answer copies the request's extras, which carry the permission names, and adds
        // grants in the same order: camera granted, audio denied.
        Intent answer = new Intent().putExtras(request)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS",
                        new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        Map<?, ?> result = (Map<?, ?>) contract.parseResult(Activity.RESULT_OK, answer);
        assertEquals(true, result.get(Manifest.permission.CAMERA));
        assertEquals(false, result.get(Manifest.permission.RECORD_AUDIO));
        // A cancelled result, or an OK result with no Intent, gives an empty map rather than null.
        assertTrue(((Map<?, ?>) contract.parseResult(Activity.RESULT_CANCELED, answer)).isEmpty());
        assertTrue(((Map<?, ?>) contract.parseResult(Activity.RESULT_OK, null)).isEmpty());
    }

    @Test
    public void synchronousResultOnlyWhenAllAreGranted() {
        RequestMultiplePermissions contract = new RequestMultiplePermissions();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Nothing is granted yet, so there is no early answer and null is returned.
        assertNull(contract.getSynchronousResult(app, PERMISSIONS));
        Shadows.shadowOf(app).grantPermissions(PERMISSIONS);
        ActivityResultContract.SynchronousResult<?> granted = contract.getSynchronousResult(app, PERMISSIONS);
        assertEquals(true, ((Map<?, ?>) granted.getValue()).get(Manifest.permission.CAMERA));
        // An empty request counts as fully granted and gives an empty map.
        assertTrue(((Map<?, ?>) contract.getSynchronousResult(app, new String[0]).getValue()).isEmpty());
    }
}
