package com.prironor.nbjk.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.money.NiuBiJiaKao.R;

/**
 * Static binding adapters that the binding Impl classes call.
 */
public class ImageBindingAdapter {

    // 及格线：90分
    private static final int PASS_SCORE = 90;

    /**
     * Loads url into view, showing placeholder while loading and error when it fails or url is
     * empty.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error) {
        Glide.with(view).load(url).placeholder(placeholder).error(error).into(view);
    }

    public static void loadImageUrl(ImageView view, String url, Drawable placeholder, Drawable error) {
        loadImage(view, url, placeholder, error);
    }

    /**
     * A resId of 0 (unset) shows the error drawable.
     */
    public static void loadImageRes(ImageView view, int resId, Drawable placeholder, Drawable error) {
        Glide.with(view).load(resId).placeholder(placeholder).error(error).into(view);
    }

    /**
     * The button is enabled while count is below rank, i.e. while some questions are left to redo.
     */
    public static void bindButtonState(TextView view, int count, int rank) {
        view.setEnabled(count < rank);
    }

    /**
     * Happy face when count reaches 90% of total, else the sad face.
     */
    public static void bindResultIcon(ImageView view, int count, int total) {
        bindMood(view, total > 0 && count * 100 >= total * PASS_SCORE);
    }

    /**
     * The status is the paper's wrong-question ids ("42,292,82"): the button redoes them, so it is
     * enabled only while there are some.
     */
    public static void bindButtonText(TextView view, String status) {
        view.setText("再练错题");
        view.setEnabled(!TextUtils.isEmpty(status));
    }

    public static void bindResultImage(ImageView view, int score) {
        bindMood(view, score >= PASS_SCORE);
    }

    public static void bindResultTitle(TextView view, int score) {
        boolean pass = score >= PASS_SCORE;
        view.setText(pass ? "恭喜你" : "很遗憾");
        view.setTextColor(ContextCompat.getColor(view.getContext(), pass ? R.color.app_green : R.color.app_red));
    }

    public static void bindResultHint(TextView view, int score) {
        boolean pass = score >= PASS_SCORE;
        view.setText(pass ? "成绩合格！" : "考试不合格！");
        view.setTextColor(ContextCompat.getColor(view.getContext(), pass ? R.color.app_green : R.color.app_red));
    }

    public static void setLeftIconVisible(ImageView view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // The right icon is the question page's play button: it stays shown and turns to "stop" while playing.
    public static void setRightIconVisible(ImageView view, boolean visible) {
        view.setImageResource(visible ? R.drawable.auto_read_pause_icon : R.drawable.auto_read_icon);
    }

    // 错题本/收藏本页面：mode "1" 为错题，"2" 为收藏，"3" 为总收藏。
    // Marks the view activated in error mode, so the layout's state lists give the error page
    // and the collect pages their own look.
    public static void setErrorModeActivated(View view, String mode) {
        view.setActivated(isErrorMode(mode));
    }

    private static boolean isErrorMode(String mode) {
        return "1".equals(mode);
    }

    private static void bindMood(ImageView view, boolean pass) {
        view.setImageResource(pass ? R.drawable.happy_mood_icon : R.drawable.cry_mood_icon);
    }
}
