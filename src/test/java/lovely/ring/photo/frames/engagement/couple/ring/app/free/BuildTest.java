/*
 * Checks the build's resources: that the thumbnail table matches the thumbnail drawables in frame
 * order, and that every layout in the generated R class inflates.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void thumbnailIdsAreTheThumbnailDrawablesInFrameOrder() {
        // Fifteen thumbnails, thumb1 to thumb15, in order; any reordering or change in count
        // fails.
        assertArrayEquals(new int[]{R.drawable.thumb1, R.drawable.thumb2, R.drawable.thumb3, R.drawable.thumb4,
                R.drawable.thumb5, R.drawable.thumb6, R.drawable.thumb7, R.drawable.thumb8, R.drawable.thumb9,
                R.drawable.thumb10, R.drawable.thumb11, R.drawable.thumb12, R.drawable.thumb13, R.drawable.thumb14,
                R.drawable.thumb15}, ThumbResources.thumbIds);
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        // Layouts are inflated under a Holo light theme because views may read theme attributes
        // that the bare application context lacks.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                android.R.style.Theme_Holo_Light_NoActionBar));
        // Every public field of R.layout is a layout id, so new layouts are covered without
        // editing this list; the field name labels any failure.
        for (Field layout : R.layout.class.getFields()) {
            // A null parent inflates the root with no layout parameters from a container.
            assertNotNull(layout.getName(), inflater.inflate(layout.getInt(null), null));
        }
    }
}
