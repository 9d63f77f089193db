package unnamed;

import android.widget.TextView;

import com.obraren.sceneadsdk.adcore.ad.view.style.IInteractionAdRender;

public class InteractionAdRenderWrapper<T> extends NativeAdRenderWrapper<T> implements IInteractionAdRender<T> {

    public final IInteractionAdRender<T> mDelegate;

    public InteractionAdRenderWrapper(IInteractionAdRender<T> interactionAdRender) {
        super(interactionAdRender);
        mDelegate = interactionAdRender;
    }

    @Override
    public TextView getCountdownTV() {
        return mDelegate.getCountdownTV();
    }

    @Override
    public void renderCountdownTime(int countdownTime) {
        mDelegate.renderCountdownTime(countdownTime);
    }

}
