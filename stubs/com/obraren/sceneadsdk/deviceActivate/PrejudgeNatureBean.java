/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * the reply of the attribution server's channel pre-check.
 */
package com.obraren.sceneadsdk.deviceActivate;

/**
 * Whether this install came from a natural (unpaid) channel, and from which channel.
 */
public class PrejudgeNatureBean {

    public int code;

    public boolean isNatureChannel;

    public String activityChannel;

    public int attributionStatus;

    public boolean doAfterAgreed;
}
