package unnamed;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a file to the storage address the server gave for it (an HTTP PUT), on the calling
 * thread, and tells the callback the file's path there and the result.
 */
public class FileUploader {

    public interface UploadCallback {
        void onComplete(String path, UploadResult result, String response);
    }

    /** The HTTP status of an upload (-1: no answer). */
    public static class UploadResult {

        public final int code;

        UploadResult(int code) {
            this.code = code;
        }

        public boolean isSuccess() {
            return code >= 200 && code < 300;
        }
    }

    /**
     * @param contentType the file's MIME type; null: binary
     */
    public void upload(File file, String path, String uploadUrl, UploadCallback callback, String contentType) {
        MediaType type = MediaType.parse(contentType != null ? contentType : "application/octet-stream");
        Request request = new Request.Builder().url(uploadUrl).put(RequestBody.create(type, file)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            callback.onComplete(path, new UploadResult(response.code()),
                    response.body() != null ? response.body().string() : null);
        } catch (IOException e) {
            callback.onComplete(path, new UploadResult(-1), e.getMessage());
        }
    }
}
