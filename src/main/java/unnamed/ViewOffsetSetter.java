/*
 * Single-method contract for passing an int Y offset to an implementer.
 */
package unnamed;

public interface ViewOffsetSetter {
    void setViewOffsetY(int i);
}
