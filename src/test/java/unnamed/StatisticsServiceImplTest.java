package unnamed;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$app;
import com.obraren.tool.router.service.IStatisticsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The statistics service as ARouter's provider table gives it. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsServiceImplTest {

    @Test
    public void providerOfTheTableAnswersWithTheAppsChannel() throws Exception {
        AccountInfo.init(RuntimeEnvironment.getApplication(),
                new QuavafenParams.Builder().setAppKey("prd-26").setChannel("ch-7").build());
        Map<String, RouteMeta> providers = new HashMap<>();
        new ARouter$$Providers$$app().loadInto(providers);

        // as ARouter makes a provider: the table's class, made and started
        IStatisticsService service = (IStatisticsService) providers.get(IStatisticsService.class.getName())
                .getDestination().getConstructor().newInstance();
        service.init(RuntimeEnvironment.getApplication());

        assertEquals("ch-7", service.getChannel());
        assertEquals("prd-26", service.getProductId());
    }
}
