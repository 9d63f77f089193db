package unnamed;

import android.content.Context;

public interface LaunchHandler3 {
    /**
     * 设置下一个进行处理的handler
     */
    public void setNextLaunchHandle(LaunchHandler3 launchHandler3);

    /**
     * 获得下一个进行处理的handler
     */
    public LaunchHandler3 getNextLaunchHandle();

    /**
     * 检查是否应该由本级处理
     */
    public boolean doLaunch(Context context, String action);
}
