package unnamed;

import org.jetbrains.annotations.NotNull;

public interface AdDataHolder extends BaseDataHolder {
    @NotNull
    AdData getData();

    boolean isLoaded();
}
