package unnamed;

/**
 * Event asking the home page to switch to the tab at {@link #index}.
 */
public class MainTabEvent {

    public int index;

    public MainTabEvent(int index) {
        this.index = index;
    }
}
