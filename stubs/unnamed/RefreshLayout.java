// Stand-in for the refresh-layout interface of SmartRefreshLayout 1.x (kept under its shrunk
// package name), which no registry serves.
package unnamed;

/**
 * What a refresh listener is handed: the layout whose refresh or load-more has started.
 */
public interface RefreshLayout {

    /** Ends a running refresh and hides the header. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more and hides the footer. */
    RefreshLayout finishLoadMore();

    /** Whether pulling down starts a refresh. */
    RefreshLayout setEnableRefresh(boolean enabled);

    /** Whether pulling up at the end of the content starts a load-more. */
    RefreshLayout setEnableLoadMore(boolean enabled);
}
