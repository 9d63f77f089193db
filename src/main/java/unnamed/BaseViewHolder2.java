package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public abstract class BaseViewHolder2 implements MaterialAdView{
    public View containerView;
    public MaterialAdHost parent;

    public BaseViewHolder2(MaterialAdHost parent){
        this.parent = parent;
        containerView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(),
                parent.getContainerView(), false);
        initView();
    }

    public <T extends View> T findView(@IdRes int id) {
        return containerView == null ? null : containerView.findViewById(id);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public void destroy(){
        parent = null;
    }

    @Override
    public View getContainer() {
        return containerView;
    }
}
