package unnamed;

import java.io.File;

public class HeadImageSaveTask implements Runnable {
    public final HeadImageRequestListener listener;
    public final File file;

    public HeadImageSaveTask(HeadImageRequestListener listener, File file) {
        this.listener = listener;
        this.file = file;
    }

    @Override
    public void run() {
        try {
            String fileName = StringDecoder.decode("") + listener.userId + StringDecoder.decode("") + System.currentTimeMillis() + StringDecoder.decode("");
            FileUploader uploader = new FileUploader();
            RequestParams params = listener.params;
            uploader.upload(file, fileName, listener.imageUrl, (path, result, data) -> {
                if (result.isSuccess()) {
                    params.headImgUrl = StringDecoder.decode("") + path;
                    ServiceRouter.getInstance().getMainService().updateHeadImgUrl(params.headImgUrl);
                }
                file.delete();
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
