// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves.
package com.scwang.smartrefresh.layout.api;

/**
 * A view shown below the content while pulling up to load more.
 */
public interface RefreshFooter extends RefreshInternal {
}
