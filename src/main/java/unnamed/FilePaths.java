package unnamed;

import java.io.File;

public interface FilePaths {
    String keyA = StringDecoder.decode("");
    String keyB = StringDecoder.decode("");
    String keyC = StringDecoder.decode("");

    String keyE = StringDecoder.decode("");
    String keyF = StringDecoder.decode("");

    String storageDir = AppPaths.rootDir + File.separator + StringDecoder.decode("");
}
