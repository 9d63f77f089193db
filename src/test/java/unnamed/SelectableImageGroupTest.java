package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Selection of the images of a group, kept right when an image is removed. */
public class SelectableImageGroupTest {

    @Test
    public void selectionFollowsRemovals() {
        SelectableImageGroup group = new SelectableImageGroup(1);
        ImageItem a = new ImageItem("a");
        ImageItem b = new ImageItem("b");
        ImageItem c = new ImageItem("c");
        group.addItem(a);
        group.addItem(b);
        group.addItem(c);
        group.setSelected(a, true);
        group.setSelected(c, true);
        group.setSelected(c, true); // already selected: counted once
        assertEquals(2, group.getSelectedCount());
        assertTrue(c.isSelected());
        assertFalse(b.isSelected());

        group.removeItem(a);
        assertEquals(1, group.getSelectedCount());
        assertEquals(Arrays.asList(c), group.getSelectedItems());

        // c moved down one place: unselecting it still finds it
        group.setSelected(c, false);
        assertEquals(0, group.getSelectedCount());
        assertTrue(group.getSelectedItems().isEmpty());
        assertEquals(2, group.getItemCount());
    }
}
