package unnamed;

public class ItemInfo {
    private int type = 0;

    private String name;
    private Runnable callback;
    private String label;

    public   boolean enabled;

    public ItemInfo() {
    }

    public String getName() {
        return name;
    }

    public Runnable getCallback() {
        return callback;
    }

    public int getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ItemInfo(String name, String label, int type) {
        this.name = name;
        this.label = label;
        this.type = type;
    }

    public interface ItemType{
        int TYPE_0 = 0;
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
    }
}
