package unnamed;

import android.util.SparseArray;

import com.chad.library.adapter.base.util.ItemProviderException;

/**
 * Holds the registered ItemProviders, keyed by view type.
 */
public class ProviderRegistry {

    private SparseArray<ItemProvider> providers = new SparseArray<>();

    public SparseArray<ItemProvider> getProviders() {
        return providers;
    }


    /**
     * Register a {@link ItemProvider} by the viewType
     *
     * @param provider
     */
    public void addProvider(ItemProvider provider) {
        if (provider == null) {
            throw new ItemProviderException("ItemProvider can not be null");
        }
        int viewType = provider.getViewType();
        if (providers.get(viewType) == null) {
            providers.put(viewType, provider);
        }
    }
}
