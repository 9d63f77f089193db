/*
 * Holds the data for one step of an automated UI action: an id, a description, whether to wait for
 * the next window, how long to wait afterwards, whether to skip performing back, and optional
 * nodes for locating, scrolling, checking, operating on, identifying and clicking a component.
 * Getters return clones of the nodes, and all node setters except the click one store clones too.
 * As a result, a bean and its callers normally hold separate node instances.
 */
package unnamed;

/**
 * Implements Cloneable so that super.clone in clone() can make the field-by-field copy instead of
 * throwing.
 */
public class ActionBean implements Cloneable {
    //动作序号
    private int actionId;
    //动作描述
    private String describe;
    //是否需要等待下次窗口
    private boolean needWaitWindow;
    //该动作执行后需要等待时间
    private int needWaitTime;
    //该动作定位组件所需数据
    private LocateNode locateNode;
    //滑动动作所需数据
    private ScrollNode scrollNode;
    //界面校验所需数据
    private CheckNode checkNode;
    //组件操作动作所需数据
    private OperationNode operationNode;
    //组件校验所需数据
    private IdentifyNode identifyNode;
    //是否不需要执行返回
    private boolean notNeedPerformBack;
    //点击节点信息
    private ClickNode clickNode;

    /**
     * Each call returns a new copy, or null when unset, so editing the returned node leaves this
     * bean unchanged and changes must go back through setCheckNode.
     */
    public CheckNode getCheckNode() {
        return checkNode == null ? null : (CheckNode) checkNode.clone();
    }

    public ClickNode getClickNode() {
        return clickNode == null ? null : (ClickNode) clickNode.clone();
    }

    @Override
    public Object clone() {
        ActionBean bean = null;
        try {
            // super.clone copies every field, so here the copy still shares each node object with
            // this bean, and the steps below replace those shared nodes with copies.
            bean = (ActionBean) super.clone();

            // Only non-null nodes are copied, and a null node stays null in the copy.
            if (checkNode != null) {
                bean.setCheckNode((CheckNode) checkNode.clone());
            }

            if (identifyNode != null) {
                bean.setIdentifyNode((IdentifyNode) identifyNode.clone());
            }

            if (locateNode != null) {
                bean.setLocateNode((LocateNode) locateNode.clone());
            }

            if (operationNode != null) {
                bean.setOperationNode((OperationNode) operationNode.clone());
            }

            if (scrollNode != null) {
                bean.setScrollNode((ScrollNode) scrollNode.clone());
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // On failure the caller gets this same instance back instead of a copy, so changes to
            // the result would also change the original.
            return this;
        }

        return bean;
    }

    public String getDescribe() {
        return describe;
    }

    public int getActionId() {
        return actionId;
    }

    public IdentifyNode getIdentifyNode() {
        return identifyNode == null ? null : (IdentifyNode) identifyNode.clone();
    }

    public LocateNode getLocateNode() {
        return locateNode == null ? null : (LocateNode) locateNode.clone();
    }

    public int getNeedWaitTime() {
        return needWaitTime;
    }

    public OperationNode getOperationNode() {
        return operationNode == null ? null : (OperationNode) operationNode.clone();
    }

    public ScrollNode getScrollNode() {
        return scrollNode == null ? null : (ScrollNode) scrollNode.clone();
    }

    public boolean isNeedWaitWindow() {
        return needWaitWindow;
    }

    public boolean isNotNeedPerformBack() {
        return notNeedPerformBack;
    }

    /**
     * A null argument is ignored and leaves the current node in place, so this setter cannot clear
     * the field; a non-null node is stored as a copy.
     */
    public void setCheckNode(CheckNode checkNode) {
        if (checkNode != null) {
            this.checkNode = (CheckNode) checkNode.clone();
        }
    }

    /**
     * Unlike the other node setters, this stores the given object itself and accepts null, while
     * getClickNode still hands out copies.
     */
    public void setClickNode(ClickNode clickNode) {
        this.clickNode = clickNode;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public void setIdentifyNode(IdentifyNode identifyNode) {
        if (identifyNode != null) {
            this.identifyNode = (IdentifyNode) identifyNode.clone();
        }
    }

    public void setLocateNode(LocateNode locateNode) {
        if (locateNode != null) {
            this.locateNode = (LocateNode) locateNode.clone();
        }
    }

    public void setNeedWaitTime(int needWaitTime) {
        this.needWaitTime = needWaitTime;
    }

    public void setNeedWaitWindow(boolean needWaitWindow) {
        this.needWaitWindow = needWaitWindow;
    }

    @Override
    public String toString() {
        return "ActionBean{" +
                "id=" + actionId +
                ", describe='" + describe + '\'' +
                ", needWaitWindow=" + needWaitWindow +
                ", needWaitTime=" + needWaitTime +
                ", locateNode=" + locateNode +
                ", scrollNode=" + scrollNode +
                ", checkNode=" + checkNode +
                ", operationNode=" + operationNode +
                ", identifyNode=" + identifyNode +
                ", notNeedPerformBack=" + notNeedPerformBack +
                ", clickNode=" + clickNode +
                '}';
    }

    public void setNotNeedPerformBack(boolean notNeedPerformBack) {
        this.notNeedPerformBack = notNeedPerformBack;
    }

    public void setOperationNode(OperationNode operationNode) {
        if (operationNode != null) {
            this.operationNode = (OperationNode) operationNode.clone();
        }
    }

    public void setScrollNode(ScrollNode scrollNode) {
        if (scrollNode != null) {
            this.scrollNode = (ScrollNode) scrollNode.clone();
        }
    }
}
