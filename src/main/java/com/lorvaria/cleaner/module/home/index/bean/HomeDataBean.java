package com.lorvaria.cleaner.module.home.index.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The home page data of the server: the feature list below the clean items, the title bar icons,
 * the phone speed-up task and whether unlocking is safe.
 */
@Keep
public class HomeDataBean {

    private List<HomeListItemBean> waterfallFlowList;
    private List<HomeHeaderIconBean> headerList;
    private PhoneSpeedTask phoneSpeedTask;
    private boolean unlockSafe;

    public List<HomeListItemBean> getWaterfallFlowList() {
        return waterfallFlowList;
    }

    public void setWaterfallFlowList(List<HomeListItemBean> waterfallFlowList) {
        this.waterfallFlowList = waterfallFlowList;
    }

    public List<HomeHeaderIconBean> getHeaderList() {
        return headerList;
    }

    public void setHeaderList(List<HomeHeaderIconBean> headerList) {
        this.headerList = headerList;
    }

    public PhoneSpeedTask getPhoneSpeedTask() {
        return phoneSpeedTask;
    }

    public void setPhoneSpeedTask(PhoneSpeedTask phoneSpeedTask) {
        this.phoneSpeedTask = phoneSpeedTask;
    }

    public boolean isUnlockSafe() {
        return unlockSafe;
    }

    public void setUnlockSafe(boolean unlockSafe) {
        this.unlockSafe = unlockSafe;
    }

    public boolean isFlowListEmpty() {
        return waterfallFlowList == null || waterfallFlowList.isEmpty();
    }

    public boolean isHeaaderListEmpty() {
        return headerList == null || headerList.isEmpty();
    }

    /**
     * The phone speed-up task: a reward offered after a boost.
     */
    @Keep
    public static class PhoneSpeedTask {

        private int id;
        private String title;
        private PhoneSpeedTaskValue phoneSpeedTaskValue;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public PhoneSpeedTaskValue getPhoneSpeedTaskValue() {
            return phoneSpeedTaskValue;
        }

        public void setPhoneSpeedTaskValue(PhoneSpeedTaskValue phoneSpeedTaskValue) {
            this.phoneSpeedTaskValue = phoneSpeedTaskValue;
        }

        /**
         * State of the task: whether its reward was collected and whether it was shown.
         */
        @Keep
        public static class PhoneSpeedTaskValue {

            private boolean harvest;
            private boolean showEd;

            public boolean isHarvest() {
                return harvest;
            }

            public void setHarvest(boolean harvest) {
                this.harvest = harvest;
            }

            public boolean isShowEd() {
                return showEd;
            }

            public void setShowEd(boolean showEd) {
                this.showEd = showEd;
            }
        }
    }
}
