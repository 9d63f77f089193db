package unnamed;

public interface ResultCallback4 {
    void onResult(AppInfo4 cmGameAppInfo);
}
