package unnamed;

/**
 * An image of a {@link SelectableImageGroup}, known by its URL; whether it is selected is kept by
 * its group.
 */
public class ImageItem {

    private final String imageUrl;
    private SelectableImageGroup group;

    public ImageItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setGroup(SelectableImageGroup group) {
        this.group = group;
    }

    public boolean isSelected() {
        return group != null && group.getSelectedItems().contains(this);
    }
}
