// Stand-in for the Cheetah Mobile report SDK com.cm.base.infoc, which no registry serves.
package com.cm.base.infoc.status;

/**
 * The reporting state the SDK hands out: reports are sent, not taken at all, or stored but not
 * sent.
 */
public enum InfocStatus {
    OPEN,
    CLOSED,
    SAVE_ONLY
}
