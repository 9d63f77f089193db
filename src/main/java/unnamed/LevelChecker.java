package unnamed;

public class LevelChecker {
    private final int baseValue = 100;
    private int level = baseValue;
    private final boolean disabled = false;
    private final boolean enabled = true;
    public LevelChecker() {
        super();
        parseLevel();
    }

    private synchronized void parseLevel() {
        String s = StringDecoder.decode("");
        if (s != null) {
            if (s.equals(StringDecoder.decode(""))) {
                this.level = 7;
            } else if (s.equals(StringDecoder.decode(""))) {
                this.level = 6;
            } else if (s.equals(StringDecoder.decode(""))) {
                this.level = 5;
            } else if (s.equals(StringDecoder.decode(""))) {
                this.level = 4;
            } else if (s.equals(StringDecoder.decode(""))) {
                this.level = 3;
            } else if (s.equals(StringDecoder.decode(""))) {
                this.level = 2;
            }
        }
    }
    public final boolean isDisabled() {
        return this.disabled;
    }
    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isAtLeast(int level) {
        return level >= this.level;
    }
}
