package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectableImageGroup extends SelectionGroup {
    private String name = null;
    private ArrayList<ImageItem> items = new ArrayList<>();
    private ArrayList<Boolean> selected = new ArrayList<>();
    private HashMap<String, Integer> itemsUrl = new HashMap<>();
    private int selectedCount = 0;

    public SelectableImageGroup(int groupId) {
        super(groupId);
        setSelectable(true);
    }

    public void addItem(ImageItem item) {
        item.setGroup(this);
        this.itemsUrl.put(item.getImageUrl(), Integer.valueOf(this.items.size()));
        this.items.add(item);
        this.selected.add(Boolean.FALSE);
    }

    public String getName() {
        return this.name;
    }

    public int getItemCount() {
        return this.items.size();
    }

    public int getSelectedCount() {
        return this.selectedCount;
    }

    public ArrayList<ImageItem> getSelectedItems() {
        ArrayList<ImageItem> selected = new ArrayList<>();
        for (int i = 0; i < this.selected.size(); i++) {
            if (this.selected.get(i)) {
                selected.add(this.items.get(i));
            }
        }
        return selected;
    }

    public ArrayList<ImageItem> getItems() {
        return this.items;
    }

    public void removeItem(ImageItem item) {
        int index = this.items.indexOf(item);
        if (item.isSelected()) {
            this.selectedCount--;
        }
        if (index >= 0) {
            this.selected.remove(index);
            // items after the removed one move down by one place
            for (Map.Entry<String, Integer> entry : this.itemsUrl.entrySet()) {
                if (entry.getValue() > index) {
                    entry.setValue(entry.getValue() - 1);
                }
            }
        }
        this.itemsUrl.remove(item.getImageUrl());
        this.items.remove(item);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(ImageItem item, boolean selected) {
        Integer index;
        if (item == null || (index = this.itemsUrl.get(item.getImageUrl())) == null || index.intValue() < 0 || selected == this.selected.get(index.intValue()).booleanValue()) {
            return;
        }
        this.selected.set(index.intValue(), Boolean.valueOf(selected));
        if (selected) {
            this.selectedCount++;
        } else {
            this.selectedCount--;
        }
    }
}
