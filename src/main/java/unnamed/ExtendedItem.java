package unnamed;

public class ExtendedItem extends BaseItem {
    public int[][] cellData;
    public int columns;
    public int rows;
    public int[][] cellFlags;
    public double offsetX;
    public double offsetY;

    public ExtendedItem(BaseItem bluetoothFindTools) {
        super(bluetoothFindTools);
        this.level = bluetoothFindTools.level;
        this.mode = bluetoothFindTools.mode;
        this.state = bluetoothFindTools.state;
        this.position = bluetoothFindTools.position;
        this.style = bluetoothFindTools.style;
        this.group = bluetoothFindTools.group;
        this.extra = bluetoothFindTools.extra;
    }
}
