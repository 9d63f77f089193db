package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.ralrobex.calendar.R;
import com.necer.entity.CalendarDate;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class CalendarPainter implements CalendarDay {

    // 画笔工具
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 节气文字颜色
    private final int themeColor = Color.parseColor("#36945B");
    // 灰色字体
    private final int secondaryTextColor = Color.parseColor("#666666");
    // 深灰色字体
    private final int weekdayTextColor = Color.parseColor("#333333");
    // 深灰色字体
    private final int dayTextColor = Color.parseColor("#333333");
    // 选中日期文字白色
    private final int selectedTextColor = Color.parseColor("#FFFFFF");
    // 绘图透明度
    private int alpha = 255; // 不透明
    // 置灰透明度（值越小越透明）
    public int dimAlpha = 128;
    // 农历文字相对日期中心的纵向偏移
    private final int lunarTextOffset = CalendarSetup.dp2px(16.0F);
    // 休/班标签相对日期中心的偏移
    private final int labelOffset = CalendarSetup.dp2px(19.0F);

    private List<LocalDate> workDays = new ArrayList<>();
    private List<LocalDate> restDays = new ArrayList<>();

    private Context context;

    //Drawable
    private Drawable solidBackground;
    private Drawable strokeBackground;
    private Drawable restMarkerSelected;
    private Drawable restMarker;
    private Drawable workMarkerSelected;
    private Drawable workMarker;

    private Typeface numberTypeface;

    public CalendarPainter(Context context) {
        this.context = context;
        //画笔效果属性设置
        paint.setDither(true);
        paint.setTextAlign(Paint.Align.CENTER);

        List<String> work = HolidayUtil.getWorkDays();
        for (int i = 0; i < work.size(); i++) {
            workDays.add(new LocalDate(work.get(i)));
        }
        List<String> rest = HolidayUtil.getRestDays();
        for (int i = 0; i < rest.size(); i++) {
            restDays.add(new LocalDate(rest.get(i)));
        }

        solidBackground = ContextCompat.getDrawable(this.context, R.drawable.corner_8_solid_theme_color);
        strokeBackground = ContextCompat.getDrawable(this.context, R.drawable.corner_8_stroke_theme_color);
        restMarkerSelected = ContextCompat.getDrawable(this.context, R.drawable.corner_100_solid_ff36945b);
        restMarker = ContextCompat.getDrawable(this.context, R.drawable.corner_100_solid_ff36945b);
        workMarkerSelected = ContextCompat.getDrawable(this.context, R.drawable.corner_100_solid_ffd03f3f);
        workMarker = ContextCompat.getDrawable(this.context, R.drawable.corner_100_solid_ffd03f3f);
        //拿到自定义数字字体
        numberTypeface = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/DIN-Alternate-Bold.ttf");

    }

    private void drawBackground(Canvas canvas, Drawable drawable, RectF rect, int targetAlpha) {
        Rect r = DrawableUtil.getCenterBounds((int) rect.centerX(), (int) rect.centerY(), drawable);
        drawable.setBounds(r);
        //设置背景透明度
        drawable.setAlpha(targetAlpha);
        drawable.draw(canvas);
    }

    private void drawShiftLabels(Canvas canvas, RectF rect, LocalDate date,
                                 Drawable restMarkDrawable, Drawable workMarkDrawable,
                                 int restTxtColor, int workTxtColor, int targetAlpha) {
        int[] labelPosition = labelPosition(rect.centerX(), rect.centerY());
        if (restDays.contains(date)) { //是否为休息日
            //绘制标记
            if (restMarkDrawable == null) {
                paint.setTextSize(CalendarSetup.dp2px(10.0F));
                paint.setColor(restTxtColor);
                canvas.drawText("休", labelPosition[0], centerTextVertically(labelPosition[1]), paint);
            } else {
                Rect bounds = DrawableUtil.getCenterBounds(labelPosition[0], labelPosition[1], restMarkDrawable);         //获取圆的绘制位置
                restMarkDrawable.setBounds(bounds);
                //设置透明度
                restMarkDrawable.setAlpha(targetAlpha);
                restMarkDrawable.draw(canvas);

                paint.setTextSize(CalendarSetup.dp2px(10.0F));
                paint.setColor(restTxtColor);
                paint.setAlpha(targetAlpha);
                canvas.drawText("休", labelPosition[0], centerTextVertically(labelPosition[1]), paint);
            }
        } else if (workDays.contains(date)) {//是否为上班日
            if (workMarkDrawable == null) {
                paint.setTextSize(CalendarSetup.dp2px(10.0F));
                paint.setColor(workTxtColor);
                paint.setFakeBoldText(false);
                canvas.drawText("班", labelPosition[0], centerTextVertically(labelPosition[1]), paint);
            } else {
                Rect bounds = DrawableUtil.getCenterBounds(labelPosition[0], labelPosition[1], workMarkDrawable);         //获取圆的绘制位置
                workMarkDrawable.setBounds(bounds);
                //设置透明度
                workMarkDrawable.setAlpha(targetAlpha);
                workMarkDrawable.draw(canvas);

                paint.setTextSize(CalendarSetup.dp2px(10.0F));
                paint.setColor(workTxtColor);
                paint.setAlpha(targetAlpha);
                paint.setFakeBoldText(false);
                canvas.drawText("班", labelPosition[0], centerTextVertically(labelPosition[1]), paint);
            }

        }
    }

    private void drawLunarText(Canvas canvas, RectF rect, LocalDate date, int targetAlpha, boolean isSelected) {
        CalendarDate calendar = HolidayUtil.getCalendarDate(date);

        String holidayName;
        paint.setTypeface(null);
        // 优先级判定：农历节假日 > 二十四节气 > 阳历节假日 > 农历日期
        if (!TextUtils.isEmpty(calendar.lunarHoliday)) {
            holidayName = calendar.lunarHoliday;
            paint.setColor(ContextCompat.getColor(context, R.color.calendar_theme_color));
        } else if (!TextUtils.isEmpty(calendar.solarTerm)) {
            holidayName = calendar.solarTerm;
            paint.setColor(themeColor);
        } else if (!TextUtils.isEmpty(calendar.solarHoliday)) {
            holidayName = calendar.solarHoliday;
            paint.setColor(ContextCompat.getColor(context, R.color.calendar_theme_color));
        } else {
            holidayName = calendar.lunar.lunarOnDrawStr;
            //选中时白色，否则灰色
            if (isSelected) {
                paint.setColor(selectedTextColor);
            } else {
                paint.setColor(secondaryTextColor);
            }
        }

        paint.setTextSize(CalendarSetup.dp2px(13.0F));

        paint.setFakeBoldText(false); // 不加粗
        paint.setAlpha(targetAlpha); // 应用透明度
        canvas.drawText(holidayName, rect.centerX(), rect.centerY() + lunarTextOffset, paint);
    }

    private void drawDayNumber(Canvas canvas, RectF rect, LocalDate date, int color, int targetAlpha) {
        paint.setTypeface(numberTypeface);
        paint.setColor(color);
        paint.setTextSize(CalendarSetup.dp2px(24.0F));
        paint.setFakeBoldText(false); // 不加粗
        paint.setAlpha(targetAlpha);
        canvas.drawText("" + date.getDayOfMonth(), rect.centerX(), rect.centerY(), paint);
    }

    /**
     * 标签位置：从中心点向右上偏移
     */
    private int[] labelPosition(float centerX, float centerY) {
        int[] position = new int[2];
        position[0] = (int) (centerX + labelOffset);
        position[1] = (int) (centerY - labelOffset);
        return position;
    }

    /**
     * 根据 FontMetrics 计算文字垂直居中的基线
     */
    private float centerTextVertically(float y) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return y - (fm.bottom - fm.top) / 2f - fm.top;
    }

    @Override
    public void drawSolidDay(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> pagerInitialDates) {
        if (pagerInitialDates.contains(date)) {//是否被选中，被选中的话背景为实心，文字变成白色
            //选中实心背景
            drawBackground(canvas, solidBackground, rect, alpha);

            //日期数字绘制
            drawDayNumber(canvas, rect, date, selectedTextColor, alpha);
            //底部农历绘制
            drawLunarText(canvas, rect, date, alpha, true);
            //信息标签绘制
            drawShiftLabels(canvas, rect, date, restMarkerSelected, workMarkerSelected, selectedTextColor, selectedTextColor, alpha);
        } else {//未被选中
            if (date.getDayOfWeek() > 5) {//周六、周日
                drawDayNumber(canvas, rect, date, ContextCompat.getColor(context, R.color.calendar_theme_color), alpha);
            } else {
                drawDayNumber(canvas, rect, date, ContextCompat.getColor(context, R.color.calendar_theme_color), alpha);
            }
            //底部农历绘制
            drawLunarText(canvas, rect, date, alpha, false);

            //信息标签绘制
            drawShiftLabels(canvas, rect, date, restMarker, workMarker, selectedTextColor, selectedTextColor, alpha);
        }


    }

    @Override
    public void drawStrokeDay(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> pagerInitialDates) {
        if (pagerInitialDates.contains(date)) {//被选中的
            drawBackground(canvas, strokeBackground, rect, alpha);
            if (date.getDayOfWeek() > 5) {//周六日
                drawDayNumber(canvas, rect, date, ContextCompat.getColor(context, R.color.calendar_theme_color), alpha);
            } else {
                drawDayNumber(canvas, rect, date, weekdayTextColor, alpha);
            }
            //底部农历绘制
            drawLunarText(canvas, rect, date, alpha, false);
            //信息标签绘制
            drawShiftLabels(canvas, rect, date, restMarkerSelected, workMarker, selectedTextColor, selectedTextColor, alpha);

        } else {
            if (date.getDayOfWeek() > 5) {//周六日
                drawDayNumber(canvas, rect, date, ContextCompat.getColor(context, R.color.calendar_theme_color), alpha);
            } else {
                drawDayNumber(canvas, rect, date, dayTextColor, alpha);
            }
            //底部农历绘制
            drawLunarText(canvas, rect, date, alpha, false);
            //信息标签绘制
            drawShiftLabels(canvas, rect, date, restMarkerSelected, workMarker, selectedTextColor, selectedTextColor, alpha);
        }
    }

    @Override
    public void drawDimStrokeDay(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> pagerInitialDates) {
        if (pagerInitialDates.contains(date)) {//被选中的
            //描边背景置灰
            drawBackground(canvas, strokeBackground, rect, dimAlpha);

            //日期数字绘制
            if (date.getDayOfWeek() > 5) {//周六日
                drawDayNumber(canvas, rect, date, ContextCompat.getColor(context, R.color.calendar_theme_color), dimAlpha);
            } else {
                drawDayNumber(canvas, rect, date, weekdayTextColor, dimAlpha);
            }
            //底部农历绘制
            drawLunarText(canvas, rect, date, dimAlpha, false);
            //信息标签绘制
            drawShiftLabels(canvas, rect, date, restMarkerSelected, workMarker, selectedTextColor, selectedTextColor, dimAlpha);

        } else {//没被选中的。
            if (date.getDayOfWeek() > 5) {//周六日
                drawDayNumber(canvas, rect, date, ContextCompat.getColor(context, R.color.calendar_theme_color), dimAlpha);
            } else {
                drawDayNumber(canvas, rect, date, dayTextColor, dimAlpha);
            }
            //底部农历绘制
            drawLunarText(canvas, rect, date, dimAlpha, false);
            //信息标签绘制
            drawShiftLabels(canvas, rect, date, restMarkerSelected, workMarker, selectedTextColor, selectedTextColor, dimAlpha);
        }
    }

    /**
     * 交由 CalendarRenderer 绘制
     */
    @Override
    public void drawDay(Canvas canvas, RectF rect, LocalDate date) {
        CalendarRenderer.drawDay(this, canvas, rect, date);
    }

}
