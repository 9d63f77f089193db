/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * the plan of a direct-sold ("zhike") ad as its server describes it.
 */
package com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data;

import com.obraren.sceneadsdk.adcore.ad.statistics.bean.StatisticsAdBean;

/**
 * One direct-sold ad plan: its style, creative, material and price, and the statistics it is
 * counted in.
 */
public class AdPlanDto {

    private int adStyle;

    private String creativeId;

    private String materialId;

    private Double promotionPrdEcpm;

    private StatisticsAdBean statisticsAdBean;

    public int getAdStyle() {
        return adStyle;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getMaterialId() {
        return materialId;
    }

    public Double getPromotionPrdEcpm() {
        return promotionPrdEcpm;
    }

    public void setStatisticsAdBean(StatisticsAdBean statisticsAdBean) {
        this.statisticsAdBean = statisticsAdBean;
    }
}
