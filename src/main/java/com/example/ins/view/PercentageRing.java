/*
 * Draws a filled circle, a progress arc starting at the top, and the percent value as centred
 * text. The percent animates toward targetPercent by one step each frame. The attribute
 * constructor reads colours and radius before initPaints, because the paints copy those fields
 * when they are created. Measuring fixes the size and may shrink the radius, rescaling the paint
 * sizes and the arc bounds used by onDraw.
 */
package com.example.ins.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.example.ins.R;

public class PercentageRing extends View {
    public Paint fillPaint;//圆形的画笔
    public Paint textPaint;//文本画笔
    public Paint ringPaint;//圆环画笔
    public float currentPercent;//当前进度百分比
    public float startAngle;//圆环起始角度，为-90，从最上方开始画
    public float sweepAngle;//圆环需要画的角度
    public int centerX;//中心X
    public int centerY;//中心Y
    public RectF r;//画扇形的矩形
    //前4个参数用于引用外部参数。
    public int radius;
    public int fillColor;
    public int ringColor;
    public int textColor;
    public int textSize;

    /**
     * Set by setTargetPercent and read by onDraw on the next frame; progress only grows, so a
     * target below currentPercent leaves the ring unchanged.
     */
    public float targetPercent;

    public PercentageRing(Context context) {
        super(context);
        // This constructor and the three-argument one skip attribute reading, so initPaints sees
        // colours and radius at their field default of 0.
        initPaints(context);

    }

    public PercentageRing(Context context, AttributeSet attrs) {
        super(context, attrs);
        //第一步应该是初始化四个参数，获取参数，然后初始化画笔
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PercentageRing);
        // Attributes are read by index in styleable order; absent ones fall back to these colours
        // and a radius of 60.
        fillColor = typedArray.getColor(0, 0xffafb4db);
        ringColor = typedArray.getColor(2, 0xff6950a1);
        radius = typedArray.getInt(1, 60);
        textColor = typedArray.getColor(3, 0xffffffff);
        typedArray.recycle();
        initPaints(context);
    }

    public PercentageRing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    public final void initPaints(Context context) {
        startAngle = -90f;//圆环起始角度，为-90，从最上方开始画
        sweepAngle = 0f;//圆环需要画的角度
        currentPercent = 0f;

        fillPaint = new Paint();//实例化画笔
        fillPaint.setAntiAlias(true);//设定是否使用抗锯齿
        fillPaint.setColor(fillColor);//设置画笔颜色
        fillPaint.setStyle(Paint.Style.FILL);// 设置画笔风格
        // 使用枚举来选择： Paint.Style.FILL: 实心的, Paint.Style.STROKE : 空心的,
        //Paint.Style.FILL_AND_STROKE : 实心带框

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        // Sizes scale with radius: for radius 60, text is 30 px and the ring stroke is 4.5 px.
        textPaint.setStrokeWidth((float) (this.radius * 0.025));
        textPaint.setTextSize(this.radius / 2);
        textPaint.setTextAlign(Paint.Align.CENTER);

        ringPaint = new Paint();//实例化画笔
        ringPaint.setAntiAlias(true);//设定是否使用抗锯齿
        ringPaint.setColor(ringColor);//设置画笔颜色
        ringPaint.setStyle(Paint.Style.STROKE);// 设置画笔风格
        ringPaint.setStrokeWidth((float) (this.radius * 0.075));
        //我们所需的圆环比较粗，需要使用空心画笔
        //但是将空心画笔圆心所在的圆看作圆环的中心线，
        //我们所需的圆环应当是包在中心线两侧，宽度均等的。
        //圆环比实心圆更大，实心圆径为r，圆环则是r+0.075r。
        this.textSize = (int) textPaint.getTextSize();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = this.measureSize(widthMeasureSpec);
        // Height is also taken from the width spec, so the view comes out square at the measured
        // width.
        int height = this.measureSize(widthMeasureSpec);
        this.setMeasuredDimension(width, height);
        this.centerX = this.getMeasuredWidth() / 2;
        this.centerY = this.getMeasuredHeight() / 2;
        // For a width of 100, centerX is 50, so the radius becomes 50 − 3.75 = 46 after the int
        // cast; text is then 23 px and the ring stroke 3.45 px.
        if (this.radius > this.centerX) {
            this.radius = this.centerX;
            this.radius = (int) (this.radius - this.radius * 0.075);
            this.textPaint.setStrokeWidth((float) (this.radius * 0.025));
            this.textPaint.setTextSize(this.radius / 2);
            this.ringPaint.setStrokeWidth((float) (this.radius * 0.075));
            this.textSize = (int) textPaint.getTextSize();
        }
        // The arc is drawn on the circle's own edge, within a square of side 2 × radius around the
        // centre.
        this.r = new RectF(this.centerX - radius, this.centerY - radius,
                this.centerX + radius, this.centerY + radius);
        //扇形的矩形
    }

    public final int measureSize(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int result = MeasureSpec.getSize(measureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            // For radius 60 the desired size is 60 × 1.075 × 2 = 129, which leaves room for the
            // stroke. AT_MOST caps this at the given size, and UNSPECIFIED uses it as is.
            int max = (int) (this.radius * 1.075 * 2);
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(max, result);
            } else result = max;
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(this.centerX, this.centerY, this.radius, fillPaint);
        canvas.drawArc(r, startAngle, sweepAngle, false, ringPaint);
        // Lowering the baseline by a quarter of the text size roughly centres the digits
        // vertically. Because currentPercent is a float, the text reads like "42.0%".
        canvas.drawText(String.valueOf(currentPercent) + "%", centerX, centerY + textSize / 4, textPaint);
        // Each frame adds 1 percent and 3.6° (360/100) and schedules another draw 10 ms later. A
        // target of 50 therefore takes 50 redraws, at least half a second.
        if (currentPercent < this.targetPercent) {
            this.currentPercent += 1;
            this.sweepAngle += 3.6;
            this.postInvalidateDelayed(10);
        }
    }

    public void setTargetPercent(int targetPercent) {
        this.targetPercent = targetPercent;
    }

}
