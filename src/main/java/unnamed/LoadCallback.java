package unnamed;

public interface LoadCallback {
    void onFailure(String info, String errorMessage);

}
