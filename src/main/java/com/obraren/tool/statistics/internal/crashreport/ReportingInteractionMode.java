package com.obraren.tool.statistics.internal.crashreport;

/**
 * How the user hears of a crash report: here by a notification.
 */
public enum ReportingInteractionMode {
    NOTIFICATION
}
