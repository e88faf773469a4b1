/*
 * Checks that DragView measures to its snapshot bitmap's size and that setScale caps values above
 * 1.0 while keeping smaller ones.
 */
package app.ui.drag;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DragViewTest {

    @Test
    public void measuresToTheSnapshotAndClampsItsScaleAtOne() {
        DragView view = new DragView(RuntimeEnvironment.getApplication());
        view.bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // With UNSPECIFIED specs the view is free to report its own size, here the 40 by 30
        // bitmap.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertEquals(40, view.getMeasuredWidth());
        assertEquals(30, view.getMeasuredHeight());

        view.setScale(1.5f);
        // A delta of 0 demands the exact value.
        assertEquals(1.0f, view.scale, 0f);
        view.setScale(0.5f);
        assertEquals(0.5f, view.scale, 0f);
    }
}
