package unnamed;

public interface LoadCallback2 {

    void onComplete();

    void onFail(String path);
}
