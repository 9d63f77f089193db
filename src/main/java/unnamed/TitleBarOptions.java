package unnamed;

/**
 * How a {@code BaseTitleBarActivity} dresses its title bar: the title, its colour, a left image
 * in place of the back key, and whether the line under the bar is hidden.
 */
public class TitleBarOptions {

    public String title;

    /** colour resource of the title; 0 keeps the bar's own colour */
    public int titleColorRes;

    /** drawable resource of the left image; 0 keeps the back key */
    public int leftImageRes;

    public boolean hideUnderLine;
}
