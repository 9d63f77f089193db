package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class PermissionRule implements Cloneable {
    //权限规则信息

    private String title;
    //跳转
    private RuleAction intentBean;

    private List<ActionBean> actionBeans;
    private int type;
    private int priority;   //等级
    private boolean checkable = true;   //是否需要检查
    private int guideAnimationType;
    private List<String> guideTexts;

    public List<ActionBean> getActionBeanList() {
        if (actionBeans == null) {
            return null;
        }

        List<ActionBean> beans = new ArrayList<>();
        for (ActionBean bean : actionBeans) {
            if (bean == null) {
                continue;
            }

            beans.add(bean);
        }

        return beans;
    }

    public int getGuideAnimationType() {
        return guideAnimationType;
    }

    @Override
    public Object clone() {
        try {
            PermissionRule clawRuleBean = (PermissionRule) super.clone();
            if (intentBean != null) {
                clawRuleBean.setIntentBean((RuleAction) intentBean.clone());
            }
            if (actionBeans != null) {
                List<ActionBean> actionBeanList = new ArrayList<>();
                for (ActionBean accessibilityBean : actionBeans) {
                    if (accessibilityBean == null) {
                        continue;
                    }
                    actionBeanList.add((ActionBean) accessibilityBean.clone());
                }
                clawRuleBean.setActionBeanList(actionBeanList);
            }
            return clawRuleBean;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return this;
    }


    public List<String> getGuideTexts() {
        return guideTexts;
    }

    public RuleAction getIntentBean() {
        if (intentBean == null) {
            return null;
        }

        return (RuleAction) intentBean.clone();
    }

    public int getPriority() {
        return priority;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public void setActionBeanList(List<ActionBean> actionBeanList) {
        if (actionBeanList == null) {
            return;
        }

        actionBeans = new ArrayList<>();
        for (ActionBean bean : actionBeanList) {
            if (bean == null) {
                continue;
            }
            actionBeans.add((ActionBean) bean.clone());
        }
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public void setGuideAnimationType(int guideAnimationType) {
        this.guideAnimationType = guideAnimationType;
    }

    public void setGuideTexts(List<String> guideTexts) {
        this.guideTexts = guideTexts;
    }

    public void setIntentBean(RuleAction intentBean) {
        if (intentBean == null) {
            return;
        }

        this.intentBean = (RuleAction) intentBean.clone();
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean openPermissionPage(Context context) {
        try {
            Intent intent = getIntentBean().buildIntent();
            context.startActivity(intent);

            return true;
        } catch (SecurityException e) {
            e.printStackTrace();
            try {
                String msg = e.getMessage();
                if (msg.contains("Permission Denial: starting Intent { pkg=com.iqoo.secure cmp=com.iqoo.secure/.MainActivity }")) {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.LAUNCHER");
                    ComponentName comp = new ComponentName(getIntentBean().getPackageName(), "com.iqoo.secure.MainGuideActivity");
                    intent.setComponent(comp);
                    context.startActivity(intent);
                    return true;
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean openAppDetails(Context context) {
        try {
            RuleAction intentBean = getIntentBean();
            intentBean.setData(Uri.fromParts("package", context.getPackageName(), null).toString());
            Intent intent = intentBean.buildIntent();
            context.startActivity(intent);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public String toString() {
        return "PermissionRuleBean{" +
                "mTitle='" + title + '\'' +
                ", mIntentBean=" + intentBean +
                ", mActionBeanList=" + actionBeans +
                ", mType=" + type +
                ", mPriority=" + priority +
                ", mCheckable=" + checkable +
                ", mGuideAnimationType=" + guideAnimationType +
                ", mGuideTextList=" + guideTexts +
                '}';
    }
}
