package unnamed;

/**
 * Event asking the home page to show one of its guides; {@link #what} tells which.
 */
public class ShowGuideEvent {

    public int what;

    public ShowGuideEvent(int what) {
        this.what = what;
    }
}
