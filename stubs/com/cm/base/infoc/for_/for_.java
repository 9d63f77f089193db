// Stand-in for the Cheetah Mobile report SDK com.cm.base.infoc (kept under its shrunk name), which
// no registry serves.
package com.cm.base.infoc.for_;

/**
 * Whether reports are sent: sent, not taken at all, or stored but not sent.
 */
public enum for_ {
    OPEN,
    CLOSED,
    SAVE_ONLY
}
