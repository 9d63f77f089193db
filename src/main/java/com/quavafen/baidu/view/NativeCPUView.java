package com.quavafen.baidu.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.androidquery.AQuery;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.quavafen.baidu.R;

import java.util.List;

import unnamed.StringDecoder;

/**
 * One item of the Baidu content feed: title, one or three pictures (or the video cover) and a line
 * with the source, the ad mark and the update time.
 */
public class NativeCPUView extends LinearLayout {
    private final TextView titleView;
    private final ImageView singleImage;
    private final View threeImages;
    private final ImageView[] images;
    private final TextView sourceView;
    private final TextView adLabel;
    private final TextView timeView;

    public NativeCPUView(Context context) {
        this(context, null);
    }

    public NativeCPUView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.native_cpu_view, this);
        titleView = findViewById(R.id.tv_cpu_title);
        singleImage = findViewById(R.id.iv_cpu_image);
        threeImages = findViewById(R.id.ll_cpu_three_images);
        images = new ImageView[]{findViewById(R.id.iv_cpu_image1), findViewById(R.id.iv_cpu_image2), findViewById(R.id.iv_cpu_image3)};
        sourceView = findViewById(R.id.tv_cpu_source);
        adLabel = findViewById(R.id.tv_cpu_ad_label);
        timeView = findViewById(R.id.tv_cpu_time);
    }

    /** Shows the item; pictures are loaded with the given AQuery, or one of this view's own. */
    public void setItemData(IBasicCPUData data, @Nullable AQuery aq) {
        AQuery query = aq != null ? aq : new AQuery(getContext());
        titleView.setText(data.getTitle());
        boolean isAd = StringDecoder.decode("").equalsIgnoreCase(data.getType());
        adLabel.setVisibility(isAd ? VISIBLE : GONE);
        sourceView.setText(isAd ? data.getBrandName() : data.getAuthor());
        timeView.setText(data.getUpdateTime());

        List<String> imageUrls = data.getImageUrls();
        List<String> smallUrls = data.getSmallImageUrls();
        if (smallUrls != null && smallUrls.size() >= 3) {
            singleImage.setVisibility(GONE);
            threeImages.setVisibility(VISIBLE);
            for (int i = 0; i < images.length; i++) {
                query.id(images[i]).image(smallUrls.get(i));
            }
            return;
        }
        threeImages.setVisibility(GONE);
        String url = null;
        if (StringDecoder.decode("").equalsIgnoreCase(data.getType())) {
            url = data.getThumbUrl();
        } else if (imageUrls != null && !imageUrls.isEmpty()) {
            url = imageUrls.get(0);
        } else if (smallUrls != null && !smallUrls.isEmpty()) {
            url = smallUrls.get(0);
        }
        if (TextUtils.isEmpty(url)) {
            singleImage.setVisibility(GONE);
        } else {
            singleImage.setVisibility(VISIBLE);
            query.id(singleImage).image(url);
        }
    }
}
