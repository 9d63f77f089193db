package unnamed;

import java.util.LinkedHashMap;

public class RomConfig {
    private int version;

    public LinkedHashMap<Integer, RomItem> getRomMap() {
        return romMap;
    }

    public int getVersion() {
        return version;
    }

    public void setRomMap(LinkedHashMap<Integer, RomItem> romMap) {
        this.romMap = romMap;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    private LinkedHashMap<Integer,RomItem> romMap ;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{ FeatureInfo : mVersion = ");
        sb.append(version);
        sb.append(" mRomMap = ");
        sb.append(romMap);
        sb.append(" }");
        return sb.toString();
    }
}
