package unnamed;

/**
 * A pinned list header that is told how far the next group header has pushed it up.
 */
public interface HeaderOffsetView {
    void setViewOffsetY(int offsetY);
}
