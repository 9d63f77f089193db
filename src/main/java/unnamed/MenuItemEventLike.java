package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;

/**
 持有菜单项的抽象基类
 */
public abstract class MenuItemEventLike {

    /**
     获取菜单项，不能为空
     */
    @NonNull
    public abstract MenuItem getMenuItem();
}
