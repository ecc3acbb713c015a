/*
 * Maps layout resource ids to binding classes for 38 layouts, and maps tag strings and numeric
 * binding-variable ids back to layout ids and names. A view reaches getDataBinder with an R.layout
 * id. INTERNAL_LAYOUT_ID_LOOKUP turns that id into a local number from 1 to 38, and the switch
 * picks the matching case. That case checks the view's tag before building its binding class.
 * getLayoutId goes the other way, from a tag through InnerLayoutIdLookup to the resource id, and
 * convertBrIdToString reads names from InnerBrLookup. The tables and the switch list the same
 * layouts, so a layout added or removed must change each of them together.
 */
package com.prironor.nbjk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.money.NiuBiJiaKao.R;
import com.prironor.nbjk.databinding.ActivityActiveCodeLayoutBindingImpl;
import com.prironor.nbjk.databinding.ActivityAppupdateLayoutBindingImpl;
import com.prironor.nbjk.databinding.ActivityClassifyExerciseLayoutBindingImpl;
import com.prironor.nbjk.databinding.ActivityCollectAndErrorLayoutBindingImpl;
import com.prironor.nbjk.databinding.ActivityCollectOrErrorLayoutBindingImpl;
import com.prironor.nbjk.databinding.ActivityCouseListLayoutBindingImpl;
import com.prironor.nbjk.databinding.ActivityExcellentExerciseLayoutBindingImpl;
import com.prironor.nbjk.databinding.ActivityJxspVideoLayoutBindingImpl;
import com.prironor.nbjk.databinding.ActivityLearningMaterialLayoutBindingImpl;
import com.prironor.nbjk.databinding.ActivityMainBindingImpl;
import com.prironor.nbjk.databinding.ActivityPersonCenterLayoutBindingImpl;
import com.prironor.nbjk.databinding.ActivitySecretBeforeExamLayoutBindingImpl;
import com.prironor.nbjk.databinding.ActivityShortVideoDetailLayoutBindingImpl;
import com.prironor.nbjk.databinding.ActivitySimulateExercisePrepareLayoutBindingImpl;
import com.prironor.nbjk.databinding.ActivitySimulateExerciseResultlistLayoutBindingImpl;
import com.prironor.nbjk.databinding.ActivitySimulateResultLayoutBindingImpl;
import com.prironor.nbjk.databinding.ActivitySingletestLayoutBindingImpl;
import com.prironor.nbjk.databinding.ActivitySubjectTrulyExamLayoutBindingImpl;
import com.prironor.nbjk.databinding.ActivitySubmitFeedbackLayoutBindingImpl;
import com.prironor.nbjk.databinding.ActivityTechExpLayoutBindingImpl;
import com.prironor.nbjk.databinding.ActivityTestLayoutBindingImpl;
import com.prironor.nbjk.databinding.ActivityTrainExerciseLayoutBindingImpl;
import com.prironor.nbjk.databinding.BottomSanliTrainLayoutBindingImpl;
import com.prironor.nbjk.databinding.BottomTrainExerciseLayoutBindingImpl;
import com.prironor.nbjk.databinding.FrgCollectErrorLayoutBindingImpl;
import com.prironor.nbjk.databinding.FrgJhCodeLayoutBindingImpl;
import com.prironor.nbjk.databinding.FrgJkLayoutBindingImpl;
import com.prironor.nbjk.databinding.FrgJkShenqiLayoutBindingImpl;
import com.prironor.nbjk.databinding.FrgJxspLayoutBindingImpl;
import com.prironor.nbjk.databinding.FrgLoginLayoutBindingImpl;
import com.prironor.nbjk.databinding.FrgMineLayoutBindingImpl;
import com.prironor.nbjk.databinding.FrgQuestionLayoutBindingImpl;
import com.prironor.nbjk.databinding.FrgShortVideoLayoutBindingImpl;
import com.prironor.nbjk.databinding.FrgSubjectTestLayoutBindingImpl;
import com.prironor.nbjk.databinding.FrgVideoCategoryLayoutBindingImpl;
import com.prironor.nbjk.databinding.FrgVideoLayoutBindingImpl;
import com.prironor.nbjk.databinding.FrgYqcodeInputLayoutBindingImpl;
import com.prironor.nbjk.databinding.QuestionExplainDetailLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the data binding runtime's questions only for the layouts and variables listed below;
 * anything else gets null or 0 back.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
     * getDataBinder reads 0 as "not one of these layouts". No constant may be 0, and each must be
     * unique because the switch uses them as case labels.
     */
    private static final int LAYOUT_ACTIVITYACTIVECODELAYOUT = 1;

    private static final int LAYOUT_ACTIVITYAPPUPDATELAYOUT = 2;

    private static final int LAYOUT_ACTIVITYCLASSIFYEXERCISELAYOUT = 3;

    private static final int LAYOUT_ACTIVITYCOLLECTANDERRORLAYOUT = 4;

    private static final int LAYOUT_ACTIVITYCOLLECTORERRORLAYOUT = 5;

    private static final int LAYOUT_ACTIVITYCOUSELISTLAYOUT = 6;

    private static final int LAYOUT_ACTIVITYEXCELLENTEXERCISELAYOUT = 7;

    private static final int LAYOUT_ACTIVITYJXSPVIDEOLAYOUT = 8;

    private static final int LAYOUT_ACTIVITYLEARNINGMATERIALLAYOUT = 9;

    private static final int LAYOUT_ACTIVITYMAIN = 10;

    private static final int LAYOUT_ACTIVITYPERSONCENTERLAYOUT = 11;

    private static final int LAYOUT_ACTIVITYSECRETBEFOREEXAMLAYOUT = 12;

    private static final int LAYOUT_ACTIVITYSHORTVIDEODETAILLAYOUT = 13;

    private static final int LAYOUT_ACTIVITYSIMULATEEXERCISEPREPARELAYOUT = 14;

    private static final int LAYOUT_ACTIVITYSIMULATEEXERCISERESULTLISTLAYOUT = 15;

    private static final int LAYOUT_ACTIVITYSIMULATERESULTLAYOUT = 16;

    private static final int LAYOUT_ACTIVITYSINGLETESTLAYOUT = 17;

    private static final int LAYOUT_ACTIVITYSUBJECTTRULYEXAMLAYOUT = 18;

    private static final int LAYOUT_ACTIVITYSUBMITFEEDBACKLAYOUT = 19;

    private static final int LAYOUT_ACTIVITYTECHEXPLAYOUT = 20;

    private static final int LAYOUT_ACTIVITYTESTLAYOUT = 21;

    private static final int LAYOUT_ACTIVITYTRAINEXERCISELAYOUT = 22;

    /**
     * Numbering runs on without gaps from the activity layouts through the bottom and frg layouts.
     * The values only need to be distinct and positive; nothing here depends on their order.
     */
    private static final int LAYOUT_BOTTOMSANLITRAINLAYOUT = 23;

    private static final int LAYOUT_BOTTOMTRAINEXERCISELAYOUT = 24;

    private static final int LAYOUT_FRGCOLLECTERRORLAYOUT = 25;

    private static final int LAYOUT_FRGJHCODELAYOUT = 26;

    private static final int LAYOUT_FRGJKLAYOUT = 27;

    private static final int LAYOUT_FRGJKSHENQILAYOUT = 28;

    private static final int LAYOUT_FRGJXSPLAYOUT = 29;

    private static final int LAYOUT_FRGLOGINLAYOUT = 30;

    private static final int LAYOUT_FRGMINELAYOUT = 31;

    private static final int LAYOUT_FRGQUESTIONLAYOUT = 32;

    private static final int LAYOUT_FRGSHORTVIDEOLAYOUT = 33;

    private static final int LAYOUT_FRGSUBJECTTESTLAYOUT = 34;

    private static final int LAYOUT_FRGVIDEOCATEGORYLAYOUT = 35;

    private static final int LAYOUT_FRGVIDEOLAYOUT = 36;

    private static final int LAYOUT_FRGYQCODEINPUTLAYOUT = 37;

    /**
     * 38 is both the highest local number and the count of layouts, which is why both layout
     * tables are created with capacity 38.
     */
    private static final int LAYOUT_QUESTIONEXPLAINDETAILLAYOUT = 38;

    /**
     * Keyed by R.layout resource id, valued by the local numbers above. The capacity of 38 matches
     * the 38 puts, so the array does not have to grow. Being public and mutable, entries put from
     * outside would change which layouts getDataBinder accepts.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

    static {
        // Runs once when the class is initialised, before any method here can run, so the table is
        // full by the first lookup. A resource id put twice would overwrite its earlier local
        // number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_code_layout, LAYOUT_ACTIVITYACTIVECODELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appupdate_layout, LAYOUT_ACTIVITYAPPUPDATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify_exercise_layout, LAYOUT_ACTIVITYCLASSIFYEXERCISELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_and_error_layout, LAYOUT_ACTIVITYCOLLECTANDERRORLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_or_error_layout, LAYOUT_ACTIVITYCOLLECTORERRORLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_couse_list_layout, LAYOUT_ACTIVITYCOUSELISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_excellent_exercise_layout, LAYOUT_ACTIVITYEXCELLENTEXERCISELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jxsp_video_layout, LAYOUT_ACTIVITYJXSPVIDEOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learning_material_layout, LAYOUT_ACTIVITYLEARNINGMATERIALLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_center_layout, LAYOUT_ACTIVITYPERSONCENTERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secret_before_exam_layout, LAYOUT_ACTIVITYSECRETBEFOREEXAMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_video_detail_layout, LAYOUT_ACTIVITYSHORTVIDEODETAILLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simulate_exercise_prepare_layout, LAYOUT_ACTIVITYSIMULATEEXERCISEPREPARELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simulate_exercise_resultlist_layout, LAYOUT_ACTIVITYSIMULATEEXERCISERESULTLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simulate_result_layout, LAYOUT_ACTIVITYSIMULATERESULTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_singletest_layout, LAYOUT_ACTIVITYSINGLETESTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subject_truly_exam_layout, LAYOUT_ACTIVITYSUBJECTTRULYEXAMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_feedback_layout, LAYOUT_ACTIVITYSUBMITFEEDBACKLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tech_exp_layout, LAYOUT_ACTIVITYTECHEXPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_layout, LAYOUT_ACTIVITYTESTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_exercise_layout, LAYOUT_ACTIVITYTRAINEXERCISELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sanli_train_layout, LAYOUT_BOTTOMSANLITRAINLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_train_exercise_layout, LAYOUT_BOTTOMTRAINEXERCISELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_collect_error_layout, LAYOUT_FRGCOLLECTERRORLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_jh_code_layout, LAYOUT_FRGJHCODELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_jk_layout, LAYOUT_FRGJKLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_jk_shenqi_layout, LAYOUT_FRGJKSHENQILAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_jxsp_layout, LAYOUT_FRGJXSPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_login_layout, LAYOUT_FRGLOGINLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_mine_layout, LAYOUT_FRGMINELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_question_layout, LAYOUT_FRGQUESTIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_short_video_layout, LAYOUT_FRGSHORTVIDEOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_subject_test_layout, LAYOUT_FRGSUBJECTTESTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_video_category_layout, LAYOUT_FRGVIDEOCATEGORYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_video_layout, LAYOUT_FRGVIDEOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_yqcode_input_layout, LAYOUT_FRGYQCODEINPUTLAYOUT);
        // Every constant from 1 to 38 is used exactly once across these puts, matching the 38
        // cases in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_explain_detail_layout, LAYOUT_QUESTIONEXPLAINDETAILLAYOUT);
    }

    /**
     * Names the mappers of two libraries, the androidx data binding base adapters and
     * com.chad.library, so the data binding runtime can also ask them about ids they bind. A new
     * list and new mapper objects are created on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding object for one inflated root view. The resource id goes through
     * INTERNAL_LAYOUT_ID_LOOKUP to a local number, and the view's tag must equal that layout's
     * expected tag. On a match, the layout's binding class is built with the given component and
     * view. Unlisted layouts return null; a listed layout with a missing or wrong tag throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any layout id not put in the static block yields 0 here, since that is SparseIntArray's
        // default for an absent key.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive numbers belong to this mapper. A 0 skips straight to return null without
        // reading the tag, so views of unlisted layouts are never checked.
        if(localizedLayoutId > 0) {
            // The tag is read once and then used for both the null check and the string comparison
            // in the selected case.
            final Object tag = view.getTag();
            // A null tag fails here with RuntimeException before the switch, so no case has to
            // handle null. A non-null tag of any type goes on to the cases.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case has the same shape: compare the tag with "layout/<name>_0", build the
            // binding on a match, or throw IllegalArgumentException. No case falls through,
            // because each one returns or throws. A positive number without a case would leave the
            // switch and reach return null.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYACTIVECODELAYOUT: {
                    // The string literal is the receiver of equals, so a tag of another type, such
                    // as an Integer, simply fails the match instead of causing a
                    // ClassCastException.
                    if ("layout/activity_active_code_layout_0".equals(tag)) {
                        return new ActivityActiveCodeLayoutBindingImpl(component, view);
                    }
                    // The message names the layout and appends the received tag through string
                    // concatenation, which calls the tag's toString.
                    throw new IllegalArgumentException("The tag for activity_active_code_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAPPUPDATELAYOUT: {
                    if ("layout/activity_appupdate_layout_0".equals(tag)) {
                        return new ActivityAppupdateLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_appupdate_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCLASSIFYEXERCISELAYOUT: {
                    if ("layout/activity_classify_exercise_layout_0".equals(tag)) {
                        return new ActivityClassifyExerciseLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_classify_exercise_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOLLECTANDERRORLAYOUT: {
                    if ("layout/activity_collect_and_error_layout_0".equals(tag)) {
                        return new ActivityCollectAndErrorLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_collect_and_error_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOLLECTORERRORLAYOUT: {
                    if ("layout/activity_collect_or_error_layout_0".equals(tag)) {
                        return new ActivityCollectOrErrorLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_collect_or_error_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOUSELISTLAYOUT: {
                    if ("layout/activity_couse_list_layout_0".equals(tag)) {
                        return new ActivityCouseListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_couse_list_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEXCELLENTEXERCISELAYOUT: {
                    if ("layout/activity_excellent_exercise_layout_0".equals(tag)) {
                        return new ActivityExcellentExerciseLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_excellent_exercise_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYJXSPVIDEOLAYOUT: {
                    if ("layout/activity_jxsp_video_layout_0".equals(tag)) {
                        return new ActivityJxspVideoLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_jxsp_video_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLEARNINGMATERIALLAYOUT: {
                    if ("layout/activity_learning_material_layout_0".equals(tag)) {
                        return new ActivityLearningMaterialLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_learning_material_layout is invalid. Received: " + tag);
                }
                // The expected tag is always "layout/" plus the resource name plus "_0", whatever
                // the name looks like. Here that gives "layout/activity_main_0", without the
                // "_layout" part the other names carry.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPERSONCENTERLAYOUT: {
                    if ("layout/activity_person_center_layout_0".equals(tag)) {
                        return new ActivityPersonCenterLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_person_center_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSECRETBEFOREEXAMLAYOUT: {
                    if ("layout/activity_secret_before_exam_layout_0".equals(tag)) {
                        return new ActivitySecretBeforeExamLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_secret_before_exam_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSHORTVIDEODETAILLAYOUT: {
                    if ("layout/activity_short_video_detail_layout_0".equals(tag)) {
                        return new ActivityShortVideoDetailLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_short_video_detail_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSIMULATEEXERCISEPREPARELAYOUT: {
                    if ("layout/activity_simulate_exercise_prepare_layout_0".equals(tag)) {
                        return new ActivitySimulateExercisePrepareLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_simulate_exercise_prepare_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSIMULATEEXERCISERESULTLISTLAYOUT: {
                    if ("layout/activity_simulate_exercise_resultlist_layout_0".equals(tag)) {
                        return new ActivitySimulateExerciseResultlistLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_simulate_exercise_resultlist_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSIMULATERESULTLAYOUT: {
                    if ("layout/activity_simulate_result_layout_0".equals(tag)) {
                        return new ActivitySimulateResultLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_simulate_result_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSINGLETESTLAYOUT: {
                    if ("layout/activity_singletest_layout_0".equals(tag)) {
                        return new ActivitySingletestLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_singletest_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSUBJECTTRULYEXAMLAYOUT: {
                    if ("layout/activity_subject_truly_exam_layout_0".equals(tag)) {
                        return new ActivitySubjectTrulyExamLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_subject_truly_exam_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSUBMITFEEDBACKLAYOUT: {
                    if ("layout/activity_submit_feedback_layout_0".equals(tag)) {
                        return new ActivitySubmitFeedbackLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_submit_feedback_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTECHEXPLAYOUT: {
                    if ("layout/activity_tech_exp_layout_0".equals(tag)) {
                        return new ActivityTechExpLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tech_exp_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTESTLAYOUT: {
                    if ("layout/activity_test_layout_0".equals(tag)) {
                        return new ActivityTestLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRAINEXERCISELAYOUT: {
                    if ("layout/activity_train_exercise_layout_0".equals(tag)) {
                        return new ActivityTrainExerciseLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_train_exercise_layout is invalid. Received: " + tag);
                }
                // Layouts named bottom_ pass through the same tag check as the activity_ and frg_
                // ones; the prefix of a name plays no part in the lookup.
                case  LAYOUT_BOTTOMSANLITRAINLAYOUT: {
                    if ("layout/bottom_sanli_train_layout_0".equals(tag)) {
                        return new BottomSanliTrainLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sanli_train_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMTRAINEXERCISELAYOUT: {
                    if ("layout/bottom_train_exercise_layout_0".equals(tag)) {
                        return new BottomTrainExerciseLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_train_exercise_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRGCOLLECTERRORLAYOUT: {
                    if ("layout/frg_collect_error_layout_0".equals(tag)) {
                        return new FrgCollectErrorLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frg_collect_error_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRGJHCODELAYOUT: {
                    if ("layout/frg_jh_code_layout_0".equals(tag)) {
                        return new FrgJhCodeLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frg_jh_code_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRGJKLAYOUT: {
                    if ("layout/frg_jk_layout_0".equals(tag)) {
                        return new FrgJkLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frg_jk_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRGJKSHENQILAYOUT: {
                    if ("layout/frg_jk_shenqi_layout_0".equals(tag)) {
                        return new FrgJkShenqiLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frg_jk_shenqi_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRGJXSPLAYOUT: {
                    if ("layout/frg_jxsp_layout_0".equals(tag)) {
                        return new FrgJxspLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frg_jxsp_layout is invalid. Received: " + tag);
                }
                // Example: a view from R.layout.frg_login_layout maps to local number 30 and lands
                // here. With tag "layout/frg_login_layout_0" it yields a
                // FrgLoginLayoutBindingImpl. With tag "layout/frg_mine_layout_0" it throws
                // IllegalArgumentException, even though that tag is valid for case 31.
                case  LAYOUT_FRGLOGINLAYOUT: {
                    if ("layout/frg_login_layout_0".equals(tag)) {
                        return new FrgLoginLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frg_login_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRGMINELAYOUT: {
                    if ("layout/frg_mine_layout_0".equals(tag)) {
                        return new FrgMineLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frg_mine_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRGQUESTIONLAYOUT: {
                    if ("layout/frg_question_layout_0".equals(tag)) {
                        return new FrgQuestionLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frg_question_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRGSHORTVIDEOLAYOUT: {
                    if ("layout/frg_short_video_layout_0".equals(tag)) {
                        return new FrgShortVideoLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frg_short_video_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRGSUBJECTTESTLAYOUT: {
                    if ("layout/frg_subject_test_layout_0".equals(tag)) {
                        return new FrgSubjectTestLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frg_subject_test_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRGVIDEOCATEGORYLAYOUT: {
                    if ("layout/frg_video_category_layout_0".equals(tag)) {
                        return new FrgVideoCategoryLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frg_video_category_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRGVIDEOLAYOUT: {
                    if ("layout/frg_video_layout_0".equals(tag)) {
                        return new FrgVideoLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frg_video_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRGYQCODEINPUTLAYOUT: {
                    if ("layout/frg_yqcode_input_layout_0".equals(tag)) {
                        return new FrgYqcodeInputLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frg_yqcode_input_layout is invalid. Received: " + tag);
                }
                // Case 38, the last one. Each new layout needs its own constant, lookup entry,
                // case here and tag entry in InnerLayoutIdLookup, all kept in step.
                case  LAYOUT_QUESTIONEXPLAINDETAILLAYOUT: {
                    if ("layout/question_explain_detail_layout_0".equals(tag)) {
                        return new QuestionExplainDetailLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for question_explain_detail_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when a positive
        // number has no case. Callers get null rather than an exception for layouts this mapper
        // does not list.
        return null;
    }

    /**
     * Handles a layout inflated into several root views. A null or empty array returns null. For a
     * listed layout, the first view must carry a tag, and the method then returns null anyway,
     * since it builds no binding class. Unlisted layouts return null without reading any tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] below cannot fail on a null array or run past the end of
        // an empty one.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same table lookup as the single-view overload, with 0 again meaning an unlisted layout.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; tags on views[1] and later are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned on every path that does not throw, for listed and unlisted layouts alike.
        return null;
    }

    /**
     * Reverse lookup from a tag string, such as "layout/frg_jk_layout_0", to its R.layout id.
     * Returns 0 both for a null tag and for a tag not in InnerLayoutIdLookup, so callers cannot
     * tell those two cases apart.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap.get(null) would also give null here. This check only returns 0 sooner, and keeps
        // InnerLayoutIdLookup from being initialised for a null tag.
        if (tag == null) {
            return 0;
        }
        // First access to InnerLayoutIdLookup runs its static block, so the 38 tag entries are
        // filled only when a tag is first looked up. Keys must match exactly, including the
        // "layout/" prefix and "_0" suffix; "frg_jk_layout" alone finds nothing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test must come before unboxing: returning tmpVal directly would throw
        // NullPointerException for an unknown tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding-variable id into its name by looking it up in InnerBrLookup. Ids 0 to 40
     * give a name; any other id, negative ones included, gives null, because SparseArray.get
     * returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holds the 41 binding-variable names keyed by numeric id. As a static nested class, it is
     * initialised on first use, at the first convertBrIdToString call, not when the outer class
     * loads.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 41 matches ids 0 through 40 below; like the other tables, the array is public
         * and mutable.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(41);

        static {
            // Id 0 holds "_all", which the data binding library uses for all variables at once.
            // Ids 1 to 40 are consecutive, with names in case-sensitive character order, so
            // ClickProxy comes before activeCodeModel.
            sKeys.put(0, "_all");
            sKeys.put(1, "ClickProxy");
            sKeys.put(2, "activeCodeModel");
            sKeys.put(3, "appupadateClick");
            sKeys.put(4, "appupadatevm");
            sKeys.put(5, "baseModel");
            sKeys.put(6, "cemodel");
            sKeys.put(7, "click");
            sKeys.put(8, "correctNum");
            sKeys.put(9, "curNum");
            sKeys.put(10, "errNum");
            sKeys.put(11, "explainJsText");
            sKeys.put(12, "exvm");
            sKeys.put(13, "frgLoginClick");
            sKeys.put(14, "frgQuestionClick");
            sKeys.put(15, "isTest");
            sKeys.put(16, "jkvm");
            sKeys.put(17, "mainvm");
            sKeys.put(18, "materialModel");
            sKeys.put(19, "mineClick");
            sKeys.put(20, "minevm");
            sKeys.put(21, "model");
            sKeys.put(22, "picUrl");
            sKeys.put(23, "playTypeInModel");
            sKeys.put(24, "proxy");
            sKeys.put(25, "quesClick");
            sKeys.put(26, "questionExplainPlayer");
            sKeys.put(27, "questionSkillExplain");
            sKeys.put(28, "questionvm");
            sKeys.put(29, "resultListVm");
            sKeys.put(30, "secretModel");
            sKeys.put(31, "simulatevm");
            sKeys.put(32, "submitModel");
            sKeys.put(33, "techExpModel");
            sKeys.put(34, "timeStr");
            sKeys.put(35, "toNum");
            sKeys.put(36, "toShowDelBtn");
            sKeys.put(37, "trulyModel");
            sKeys.put(38, "videomodel");
            sKeys.put(39, "videovm");
            // Highest id is 40; convertBrIdToString(41) finds no entry and returns null.
            sKeys.put(40, "wechatvm");
        }
    }

    /**
     * Maps each tag string to its R.layout id for getLayoutId. It is the inverse of the tag checks
     * in getDataBinder and must list the same 38 tags.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Capacity 38 is the entry count. A java.util.HashMap asked for 38 rounds up to 64
         * buckets, and at the default load factor of 0.75 it resizes only past 48 entries, so all
         * 38 fit without a resize.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

        static {
            // Each key is "layout/" plus resource name plus "_0", the same string getDataBinder
            // compares against; this entry pairs with case 1.
            sKeys.put("layout/activity_active_code_layout_0", R.layout.activity_active_code_layout);
            sKeys.put("layout/activity_appupdate_layout_0", R.layout.activity_appupdate_layout);
            sKeys.put("layout/activity_classify_exercise_layout_0", R.layout.activity_classify_exercise_layout);
            sKeys.put("layout/activity_collect_and_error_layout_0", R.layout.activity_collect_and_error_layout);
            sKeys.put("layout/activity_collect_or_error_layout_0", R.layout.activity_collect_or_error_layout);
            sKeys.put("layout/activity_couse_list_layout_0", R.layout.activity_couse_list_layout);
            sKeys.put("layout/activity_excellent_exercise_layout_0", R.layout.activity_excellent_exercise_layout);
            sKeys.put("layout/activity_jxsp_video_layout_0", R.layout.activity_jxsp_video_layout);
            sKeys.put("layout/activity_learning_material_layout_0", R.layout.activity_learning_material_layout);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_person_center_layout_0", R.layout.activity_person_center_layout);
            sKeys.put("layout/activity_secret_before_exam_layout_0", R.layout.activity_secret_before_exam_layout);
            sKeys.put("layout/activity_short_video_detail_layout_0", R.layout.activity_short_video_detail_layout);
            sKeys.put("layout/activity_simulate_exercise_prepare_layout_0", R.layout.activity_simulate_exercise_prepare_layout);
            sKeys.put("layout/activity_simulate_exercise_resultlist_layout_0", R.layout.activity_simulate_exercise_resultlist_layout);
            sKeys.put("layout/activity_simulate_result_layout_0", R.layout.activity_simulate_result_layout);
            sKeys.put("layout/activity_singletest_layout_0", R.layout.activity_singletest_layout);
            sKeys.put("layout/activity_subject_truly_exam_layout_0", R.layout.activity_subject_truly_exam_layout);
            sKeys.put("layout/activity_submit_feedback_layout_0", R.layout.activity_submit_feedback_layout);
            sKeys.put("layout/activity_tech_exp_layout_0", R.layout.activity_tech_exp_layout);
            sKeys.put("layout/activity_test_layout_0", R.layout.activity_test_layout);
            sKeys.put("layout/activity_train_exercise_layout_0", R.layout.activity_train_exercise_layout);
            sKeys.put("layout/bottom_sanli_train_layout_0", R.layout.bottom_sanli_train_layout);
            sKeys.put("layout/bottom_train_exercise_layout_0", R.layout.bottom_train_exercise_layout);
            sKeys.put("layout/frg_collect_error_layout_0", R.layout.frg_collect_error_layout);
            sKeys.put("layout/frg_jh_code_layout_0", R.layout.frg_jh_code_layout);
            sKeys.put("layout/frg_jk_layout_0", R.layout.frg_jk_layout);
            sKeys.put("layout/frg_jk_shenqi_layout_0", R.layout.frg_jk_shenqi_layout);
            sKeys.put("layout/frg_jxsp_layout_0", R.layout.frg_jxsp_layout);
            sKeys.put("layout/frg_login_layout_0", R.layout.frg_login_layout);
            sKeys.put("layout/frg_mine_layout_0", R.layout.frg_mine_layout);
            sKeys.put("layout/frg_question_layout_0", R.layout.frg_question_layout);
            sKeys.put("layout/frg_short_video_layout_0", R.layout.frg_short_video_layout);
            sKeys.put("layout/frg_subject_test_layout_0", R.layout.frg_subject_test_layout);
            sKeys.put("layout/frg_video_category_layout_0", R.layout.frg_video_category_layout);
            sKeys.put("layout/frg_video_layout_0", R.layout.frg_video_layout);
            sKeys.put("layout/frg_yqcode_input_layout_0", R.layout.frg_yqcode_input_layout);
            // Last of the 38 entries. A tag accepted in getDataBinder but missing here would still
            // bind, yet getLayoutId would return 0 for it.
            sKeys.put("layout/question_explain_detail_layout_0", R.layout.question_explain_detail_layout);
        }
    }
}
