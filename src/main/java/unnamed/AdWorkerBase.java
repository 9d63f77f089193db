/*
 * Ad loader base that turns a price string into an ecpm value and maps the stored value to a price
 * tag. Until parsePrice runs, ecpm stays at its not-set marker and getPriceTag reports that state.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

public abstract class AdWorkerBase extends AdLoader {
    /**
     * The sentinels share the ecpm field with real prices; Double.MIN_VALUE is the smallest
     * positive double, not a negative number.
     */
    private static final double NOT_SET = Double.MIN_VALUE;
    private static final double PARSE_ERROR = -2;
    private static final double NO_PRICE = -1;
    private double ecpm = NOT_SET;

    public AdWorkerBase(Context context, AdSource platform, PositionConfigBean.PositionConfigItem positionConfigItem,
                        IAdListener listener, AdWorkerParams adWorkerParams, String channelNativeId) {
        super(context, platform, positionConfigItem, listener, adWorkerParams, channelNativeId);
    }

    public final double parsePrice(@Nullable String price) {
        if (price == null || price.isEmpty()) {
            ecpm = NO_PRICE;
        } else {
            try {
                ecpm = Double.parseDouble(price);
                // The parsed number is scaled down by 100, so "150" yields 1.5; null or empty
                // input gives -1 and unparseable text gives -2.
                ecpm = ecpm / 100.0;
            } catch (Exception e) {
                ecpm = PARSE_ERROR;
            }
        }
        return ecpm;
    }

    /**
     * @return tag describing the current price state
     */
    public final String getPriceTag() {
        String priceTag;
        if(ecpm == NO_PRICE){
            priceTag = StringDecoder.decode("BQYH");
        }else if (ecpm == NOT_SET) {
            if (isSpecialType()) {
                priceTag = StringDecoder.decode("BgYG");
            } else {
                priceTag = StringDecoder.decode("DgYG");
            }
        } else {
            // Reached for every parsed price and also for the -2 parse-error value.
            priceTag = StringDecoder.decode("BQYF");
        }
        return priceTag;
    }

    public final boolean isSpecialType() {
        return property == 5;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }
}
