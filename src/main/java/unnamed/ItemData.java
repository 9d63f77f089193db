package unnamed;

import java.util.List;

public final class ItemData {

    public String label;
    public int index = -1;
    public String summary;
    public List<String> tags;
}
