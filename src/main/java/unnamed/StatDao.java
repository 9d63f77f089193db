package unnamed;

import com.obraren.sceneadsdk.statistics.cache.repository.Stat;

import java.util.List;

/**
 * Room access to the cached ad statistics (table of {@link Stat}); StatCacheDao is its code.
 */
public interface StatDao {

    int countStats();

    void deleteByKeys(List<String> keys);

    void insertAll(List<Stat> statList);

    void insert(Stat stat);

    void deleteAll();

    void deleteByIds(List<String> ids);

    void clearAll();

    List<Stat> getAll();
}
