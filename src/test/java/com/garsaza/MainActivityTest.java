/*
 * Checks under Robolectric that the package's launcher intent resolves to exactly one activity,
 * MainActivity, and that starting it gives the app title, a white root layout holding one image, a
 * black status bar and a white window background.
 */
package com.garsaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsOnTheLaunchScreen() throws Exception {
    // Limiting the query to this package keeps launcher activities of other packages out of the
    // count.
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage("com.garsaza");
    List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
        .queryIntentActivities(launch, 0);
    assertEquals(1, found.size());
    String name = found.get(0).activityInfo.name;
    assertEquals(MainActivity.class.getName(), name);

    // Builds the activity from the resolved class name, so the test follows what the manifest
    // declares, and setup runs it through creation and resume.
    Activity activity = Robolectric.buildActivity(
        Class.forName(name).asSubclass(Activity.class), launch).setup().get();
    assertEquals("Garsaza", activity.getTitle().toString());
    ViewGroup content = activity.findViewById(android.R.id.content);
    // The content frame's first child is the root view inflated from the layout set in onCreate.
    ViewGroup root = (ViewGroup) content.getChildAt(0);
    assertEquals(0xFFFFFFFF, ((ColorDrawable) root.getBackground()).getColor());
    assertEquals(1, root.getChildCount());
    assertTrue(root.getChildAt(0) instanceof ImageView);
    assertEquals(0xFF000000, activity.getWindow().getStatusBarColor());
    assertEquals(0xFFFFFFFF,
        ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
  }
}
