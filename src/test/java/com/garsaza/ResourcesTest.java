/*
 * Checks under Robolectric that the generated R class and the packaged resources agree: every R
 * field's id maps back to its own type and entry name, and chosen strings, colors, an integer and
 * drawables load with the expected values.
 */
package com.garsaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdResolvesToItsTypeAndName() throws Exception {
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // R fields are static, so a null instance works, and the field name serves as the
        // assertion message to identify a failing resource.
        int id = field.getInt(null);
        assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
        assertEquals(field.getName(), res.getResourceEntryName(id));
        count++;
      }
    }
    // Pins the total count of R fields, so adding or removing any resource fails here until this
    // number changes.
    assertEquals(317, count);
  }

  @Test
  public void valuesComeBack() {
    assertEquals("Garsaza", res.getString(R.string.app_name));
    assertEquals(0xFFFFFFFF, res.getColor(R.color.app_bg, null));
    assertEquals(0xFF000000, res.getColor(R.color.primary_dark, null));
    assertEquals(0xFFFFFFFF, res.getColor(R.color.splashscreen_bg, null));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertNotNull(res.getDrawable(R.drawable.splashscreen, null));
    assertNotNull(res.getDrawable(R.mipmap.ic_launcher, null));
    assertEquals(R.drawable.src_images_logo,
        res.getIdentifier("src_images_logo", "drawable", "com.garsaza"));
  }
}
