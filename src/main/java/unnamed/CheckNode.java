package unnamed;

public class CheckNode implements Cloneable {

    /**
     * 最开始文字所在View Class
     */
    private String className;
    /**
     * 最开始文字
     */
    private String correctText;
    /**
     * 相对于父View的深度
     */
    private int parentDeep;
    private boolean correctStatus;

    /**
     * 相对于子节点的index 第几个节点
     */
    private int childIndex;
    /**
     * Resource Id
     */
    private String checkNodeIdName;

    public String getCheckNodeIdName() {
        return checkNodeIdName;
    }

    public int getChildIndex() {
        return childIndex;
    }

    /**
     * 克隆
     *
     * @return copy
     */
    @Override
    public Object clone() {
        Object object = this;
        try {
            object = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return object;
    }

    public String getClassName() {
        return className;
    }

    public String getCorrectText() {
        return correctText;
    }

    public int getParentDeep() {
        return parentDeep;
    }

    public boolean isCorrectStatus() {
        return correctStatus;
    }

    public void setCheckNodeIdName(String checkNodeIdName) {
        this.checkNodeIdName = checkNodeIdName;
    }

    public void setChildIndex(int childIndex) {
        this.childIndex = childIndex;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCorrectStatus(boolean correctStatus) {
        this.correctStatus = correctStatus;
    }

    public void setCorrectText(String correctText) {
        this.correctText = correctText;
    }

    public void setParentDeep(int parentDeep) {
        this.parentDeep = parentDeep;
    }

    @Override
    public String toString() {
        return "CheckNode{" +
                "className='" + className + '\'' +
                ", correctStatus=" + correctStatus +
                ", parentDeep=" + parentDeep +
                ", correctText='" + correctText + '\'' +
                ", childIndex=" + childIndex +
                ", checkNodeIdName='" + checkNodeIdName + '\'' +
                '}';
    }
}
