package unnamed;

/** One ROM of the ROM match configuration: its id, name and the device features that identify it. */
public class RomItem {

    private int id;
    private String name;
    private FeatureInfo featureInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public FeatureInfo getFeatureInfo() {
        return featureInfo;
    }

    public void setFeatureInfo(FeatureInfo featureInfo) {
        this.featureInfo = featureInfo;
    }

    @Override
    public String toString() {
        return "RomItem{id=" + id + ", name='" + name + "', featureInfo=" + featureInfo + '}';
    }
}
