package com.prironor.nbjk.dialog;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.money.NiuBiJiaKao.R;
import com.prironor.nbjk.common.AppSettings;

/**
 * Skill explanation dialog with replay and cancel actions. Its colors are chosen once, at
 * construction, from the night-mode setting.
 */
public final class SkillExplainDialog$Builder extends BaseDialog.Builder<SkillExplainDialog$Builder> {

    public final TextView titleTv;
    public final TextView detailTv;
    public final ImageView skillIconIv;
    public final CardView rootCard;

    public SkillExplainListener listener;


    public SkillExplainDialog$Builder(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_skill_explain_layout);
        setAnimStyle(android.R.style.Animation_Toast);
        setInputMethodEnabled(false);

        // titleTv and the local title both refer to R.id.title2, so each color branch sets the
        // text color of that one view twice.
        titleTv = findViewById(R.id.title2);
        detailTv = findViewById(R.id.detailExplainTv);
        skillIconIv = findViewById(R.id.skillExplainIv);

        rootCard = findViewById(R.id.rootView);
        TextView title = findViewById(R.id.title2);
        View view1 = findViewById(R.id.view1);
        View view2 = findViewById(R.id.view2);

        // Both buttons are handled in onClick below.
        setOnClickListener(R.id.cancelTv, R.id.replayTv);
        // Night mode is read only here. Switching it later does not recolor a dialog that is
        // already built.
        if (AppSettings.INSTANCE.isNightMode()) {
            titleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.nightTextColor));
            detailTv.setTextColor(ContextCompat.getColor(getContext(), R.color.nightTextColor));
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.nightTextColor));
            view1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.nightTextColor));
            view2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.nightTextColor));
            rootCard.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.nightQuestionBackground));

        } else {
            titleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextPrimary));
            detailTv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextPrimary));
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextPrimary));
            view1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTextPrimary));
            view2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTextPrimary));
            rootCard.setCardBackgroundColor(ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
        }

    }

    public SkillExplainDialog$Builder setListener(SkillExplainListener listener) {
        this.listener = listener;
        return this;
    }

    public SkillExplainDialog$Builder setDetailText(CharSequence content) {
        detailTv.setText(content);
        return this;
    }

    public SkillExplainDialog$Builder setDetailSpannable(SpannableString content) {
        detailTv.setText(content);
        return this;
    }

    /**
     * A null or empty url leaves the icon view's visibility unchanged. Otherwise the view is made
     * visible before the image load starts.
     */
    public SkillExplainDialog$Builder setSkillIcon(String iconUrl) {
        if (!TextUtils.isEmpty(iconUrl)) {
            skillIconIv.setVisibility(View.VISIBLE);
            Glide.with(context).asGif().load(iconUrl).placeholder(R.drawable.question_default)
                    .error(R.drawable.question_default)
                    .transition(DrawableTransitionOptions.withCrossFade()).into(skillIconIv);
        }
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Replay keeps the dialog open and the listener attached, so it can fire again.
            case R.id.replayTv:
                if (listener != null) {
                    listener.onReplay(getDialog());
                }
                break;
            // Cancel notifies the listener first, then dismisses the dialog and drops the
            // listener, so no further callbacks reach it.
            case R.id.cancelTv:
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
                dismiss();
                listener = null;
                break;
            default:
                break;
        }
    }
}
