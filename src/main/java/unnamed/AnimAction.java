package unnamed;

/**
 * Score animation of the style-4 home scan view: from one score to the next, with the text that
 * floats up (the task and the points it added).
 */
public class AnimAction {

    public final float from;
    public final float to;
    public final String content;

    public AnimAction(float from, float to, String content) {
        this.from = from;
        this.to = to;
        this.content = content;
    }
}
