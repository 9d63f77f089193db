/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * the reply of the attribution server's device activation.
 */
package com.obraren.sceneadsdk.deviceActivate;

import java.util.List;

/**
 * Result of activating this device: its channel, whether that channel is natural, the audit
 * status and the activation states worth reporting.
 */
public class DeviceActivateBean {

    public int code;

    public boolean isNatureChannel;

    public String activityChannel;

    public int attributionStatus;

    public boolean status;

    public List<String> customizeCodeList;
}
