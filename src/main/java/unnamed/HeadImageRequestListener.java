package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class HeadImageRequestListener implements RequestListener<File> {

    public final UserInfoManager manager;
    public final String userId;
    public final String imageUrl;
    public final RequestParams params;

    public HeadImageRequestListener(UserInfoManager manager, String userId, String imageUrl, RequestParams params) {
        this.manager = manager;
        this.userId = userId;
        this.imageUrl = imageUrl;
        this.params = params;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        Thread thread = new Thread(new HeadImageSaveTask(this, resource));
        thread.start();
        return false;
    }
}
