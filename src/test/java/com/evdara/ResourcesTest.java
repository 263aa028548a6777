/*
 * Checks under Robolectric that the app name string resolves through the application context, and
 * that three generated R classes give it the same resource id.
 */
package com.evdara;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;
import android.content.Context;
import es.inmovens.badi.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void appResourcesResolveThroughEveryRPackage() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("Badi", context.getString(R.string.app_name));
        // Equal ids mean a lookup through any of these R classes reaches the same string, so code
        // importing any one of them resolves the same name.
        assertEquals(R.string.app_name, com.evdara.R.string.app_name);
        assertEquals(R.string.app_name, es.inmovens.badi.visits.R.string.app_name);
    }
}
