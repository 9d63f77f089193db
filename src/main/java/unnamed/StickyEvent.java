package unnamed;

/**
 * Sticky event the home page posts when a refresh was asked for before a page could hear it.
 */
public class StickyEvent {
}
