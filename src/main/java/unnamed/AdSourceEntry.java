package unnamed;

public interface AdSourceEntry {
    String getLabel();

    int getPriority();
}
