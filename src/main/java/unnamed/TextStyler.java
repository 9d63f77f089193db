package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

/**
 * 初始化TextView的样式
 */
public class TextStyler {


    /**
     * 加粗
     *
     * @param textView
     */
    public static void setFakeBold(TextView textView) {
        textView.getPaint().setFakeBoldText(true);
    }

    /**
     * 描边线宽 = 3
     *
     * @param textView
     */
    public static void setStrokeWidth3(TextView textView) {
        setStrokeWidth5(textView, 3);
    }

    public static void setStrokeWidth5(TextView textView, int width) {
        if (width < 0) {
            width = 0;
        }
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(width);

    }

    /**
     * 描边线宽 = 4
     *
     * @param textView
     */
    public static void setStrokeWidth4(TextView textView) {
        setStrokeWidth5(textView, 4);
    }

    /**
     * 描边线宽 = 2
     *
     * @param textView
     */
    public static void setStrokeWidth2(TextView textView) {
        setStrokeWidth5(textView, 2);
    }

    /**
     * 描边线宽 = 1
     *
     * @param textView
     */
    public static void setStrokeWidth1(TextView textView) {
        setStrokeWidth5(textView, 1);
    }

    /**
     * 清除描边
     *
     * @param textView
     */
    public static void clearStroke(TextView textView) {
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(0);
    }

    /**
     * 清除加粗
     *
     * @param textView
     */
    public static void clearFakeBold(TextView textView) {
        textView.getPaint().setFakeBoldText(false);
    }

    /**
     * 设置字体缩放
     *
     * @param context
     * @param fontScale
     */
    public static void setFontScale(Context context, float fontScale) {
        Configuration configuration = context.getResources().getConfiguration();  //获取设置对象

        configuration.fontScale = fontScale;

        Resources resources = context.getResources();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * 通过assets设置DINAlternate-Bold字体样式
     *
     * @param textView
     */
    public static void applyDinAlternateBoldFont(TextView textView) {
        Typeface DIN_ALTERNATE_BOLD_TYPEFACE = Typeface.createFromAsset(textView.getContext().getAssets(), "DINAlternate-Bold.ttf");
        textView.setTypeface(DIN_ALTERNATE_BOLD_TYPEFACE);
    }

    /**
     * 通过assets设置DINPro-Bold字体样式
     *
     * @param textView
     */
    public static void applyDinProBoldFont(TextView textView) {
        Typeface DIN_PRO_BOLD_TYPEFACE = Typeface.createFromAsset(textView.getContext().getAssets(), "DINPro-Bold.otf");
        textView.setTypeface(DIN_PRO_BOLD_TYPEFACE);
    }

    /**
     * 给字打一条划线
     *
     * @param textView
     */
    public static void setStrikeThrough(TextView textView) {

        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * 获取TextView的高度
     *
     * @param textView
     * @return
     */
    public static int getTextHeight(TextView textView) {
        TextPaint paint;
        paint = textView.getPaint();

        String text = textView.getText().toString();
        int textHeight = new StaticLayout(text, paint, getTextWidth(textView),
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true).getHeight();

        return textHeight;
    }

    /**
     * 获取TextView的宽度
     *
     * @param textView
     * @return
     */
    public static int getTextWidth(TextView textView) {
        TextPaint paint;
        paint = textView.getPaint();

        String text = textView.getText().toString();
        int textWidth = (int) paint.measureText(text);

        return textWidth;
    }

}
