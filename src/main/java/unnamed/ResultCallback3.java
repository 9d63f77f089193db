package unnamed;

public interface ResultCallback3 {
    public void onResult(Result result);
}
