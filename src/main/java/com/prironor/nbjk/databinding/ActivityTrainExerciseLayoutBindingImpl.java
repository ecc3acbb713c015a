/*
 * Binds the training exercise screen to its view model and click handler. Construction resolves
 * all 19 view slots in one pass, wires six click callbacks that route back into
 * _internalCallbackOnClick, and calls invalidateAll so the first executeBindings writes
 * everything. After that, setViewModel, setHandler and changes reported through onFieldChange each
 * OR a bit into mDirtyFlags. executeBindings takes and clears those bits and reads again only the
 * view model fields whose masks match. It pushes them into the views and the two included bottom
 * bars, then runs those bars' own bindings; mDirtyFlags is guarded by synchronizing on this
 * instance.
 */
package com.prironor.nbjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTrainExerciseLayoutBindingImpl extends ActivityTrainExerciseLayoutBinding implements com.prironor.nbjk.generated.callback.ClickCallback.ClickListener {

    /**
     * Declares 19 slots in total. The two layouts included under slot 0 fill slots 8 and 9, which
     * the constructor casts to the two bottom bar bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 and 10 to 18. Slots 0 to 6 have no entry here, so mapBindings finds
     * those views by their tags, and the constructor clears those tags afterwards.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"bottom_train_exercise_layout", "bottom_sanli_train_layout"},
            new int[] {8, 9},
            new int[] {com.money.NiuBiJiaKao.R.layout.bottom_train_exercise_layout,
                com.money.NiuBiJiaKao.R.layout.bottom_sanli_train_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.money.NiuBiJiaKao.R.id.top_layout, 7);
        sViewsWithIds.put(com.money.NiuBiJiaKao.R.id.topView, 10);
        sViewsWithIds.put(com.money.NiuBiJiaKao.R.id.containerFl, 11);
        sViewsWithIds.put(com.money.NiuBiJiaKao.R.id.view1, 12);
        sViewsWithIds.put(com.money.NiuBiJiaKao.R.id.adContainer, 13);
        sViewsWithIds.put(com.money.NiuBiJiaKao.R.id.viewPager, 14);
        sViewsWithIds.put(com.money.NiuBiJiaKao.R.id.view3, 15);
        sViewsWithIds.put(com.money.NiuBiJiaKao.R.id.cl1, 16);
        sViewsWithIds.put(com.money.NiuBiJiaKao.R.id.view2, 17);
        sViewsWithIds.put(com.money.NiuBiJiaKao.R.id.settingContainerFl, 18);
    }
    /**
     * Holds one bit per source of change: 0x1 to 0x200 are local slots 0 to 9 as numbered in
     * onFieldChange, 0x400 is the view model, 0x800 the handler and 0x1000 a full refresh.
     * Starting at -1 sets every bit until invalidateAll in the constructor overwrites it with
     * 0x1000.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;

    public ActivityTrainExerciseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 19 slots through mapBindings using the two static tables, then hands the
        // resulting array to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityTrainExerciseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the local field count and matches the ten cases of onFieldChange. The casts
        // follow the superclass parameter order, so tertiaryTextView comes from slot 1 and
        // primaryTextView from slot 2; changing an index here binds a different view to that
        // field.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[13]
            , (com.prironor.nbjk.databinding.BottomTrainExerciseLayoutBinding) bindings[8]
            , (com.prironor.nbjk.databinding.BottomSanliTrainLayoutBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[11]
            , (com.prironor.nbjk.widget.rview.RTextView) bindings[2]
            , (com.prironor.nbjk.widget.rview.RTextView) bindings[3]
            , (com.prironor.nbjk.widget.rview.RTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        // Makes this binding the container of each included bar, so rebind requests from the bars
        // are handled through this binding.
        setContainedBinding(this.bottomTrainLayout);
        setContainedBinding(this.bottomSanliLayout);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        // The tag was only needed to find the view during mapBindings. Clearing it leaves the
        // view's tag free.
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        this.tertiaryTextView.setTag(null);
        this.topLayout.setTag(null);
        this.actionButton.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 3);
        mCallback9 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 4);
        mCallback10 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 5);
        mCallback6 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 1);
        mCallback7 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 2);
        mCallback11 = new com.prironor.nbjk.generated.callback.ClickCallback(this, 6);
        // Placed after all fields are assigned. The full refresh it schedules writes every view
        // and attaches every listener on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing because 0x1000 appears in every mask in executeBindings, so
        // this bit alone already makes each block run.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The bars are invalidated as well, so a full refresh also reaches their own views.
        bottomTrainLayout.invalidateAll();
        bottomSanliLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is set or if either included bar has pending work.
        // The bars are checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomTrainLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomSanliLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 12 goes to setViewModel and id 25 to setHandler, the same ids those setters pass to
        // notifyPropertyChanged. Any other id changes nothing and returns false. A value of the
        // wrong type for 12 or 25 throws ClassCastException at the cast.
        boolean variableSet = true;
            if (12 == variableId) {
                setViewModel((com.prironor.nbjk.ui.viewmodel.TrainExerciseModel) variable);
            }
            else if (25 == variableId) {
                setHandler((com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prironor.nbjk.ui.viewmodel.TrainExerciseModel ViewModel) {
        // 0x400 is in every view model mask. A new view model, or null, therefore makes
        // executeBindings read and register every observable field again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions Handler) {
        // 0x800 matches only the block that passes the handler to the bottom bars. Click listeners
        // are not reattached, because they read mHandler on each click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bars so they use the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        bottomTrainLayout.setLifecycleOwner(lifecycleOwner);
        bottomSanliLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 showProgress,
        // 2 result, 3 hint, 4 content, 5 title, 6 message, 7 finished and 9 showRetry. Slots 1 and
        // 8 are typed as the two bar bindings. Each case only sets that slot's dirty bit, so this
        // mapping, not the method's name, tells which field it watches.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedFlag((BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeBottomLayout((com.prironor.nbjk.databinding.BottomTrainExerciseLayoutBinding) object, fieldId);
            case 2 :
                return onChangeSecondaryText((StringObservableField) object, fieldId);
            case 3 :
                return onChangeSubtitleText((StringObservableField) object, fieldId);
            case 4 :
                return onChangeCounterText((StringObservableField) object, fieldId);
            case 5 :
                return onChangeProgressText((StringObservableField) object, fieldId);
            case 6 :
                return onChangeTitleText((StringObservableField) object, fieldId);
            case 7 :
                return onChangeEnabledFlag((BooleanObservableField) object, fieldId);
            case 8 :
                return onChangeSanliLayout((com.prironor.nbjk.databinding.BottomSanliTrainLayoutBinding) object, fieldId);
            case 9 :
                return onChangeVisibilityFlag((BooleanObservableField) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    /**
     * Handles slot 0, viewModel.showProgress. Only fieldId 0, a change to the field as a whole,
     * sets bit 0x1 and returns true so a rebind is requested; other ids are ignored. The methods
     * below follow the same rule, each with its own bit.
     */
    public final boolean onChangeSelectedFlag(BooleanObservableField SelectedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomLayout(com.prironor.nbjk.databinding.BottomTrainExerciseLayoutBinding BottomLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, viewModel.result, with bit 0x4. That bit rebuilds the primary text and
     * passes the field to both bars again.
     */
    public final boolean onChangeSecondaryText(StringObservableField SecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3, viewModel.hint, with bit 0x8. That bit also rebuilds the primary text.
     */
    public final boolean onChangeSubtitleText(StringObservableField SubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 4, viewModel.content, with bit 0x10.
     */
    public final boolean onChangeCounterText(StringObservableField CounterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 5, viewModel.title, with bit 0x20.
     */
    public final boolean onChangeProgressText(StringObservableField ProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 6, viewModel.message, with bit 0x40.
     */
    public final boolean onChangeTitleText(StringObservableField TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 7, viewModel.finished, with bit 0x80.
     */
    public final boolean onChangeEnabledFlag(BooleanObservableField EnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSanliLayout(com.prironor.nbjk.databinding.BottomSanliTrainLayoutBinding SanliLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 9, viewModel.showRetry, with bit 0x200. That bit drives the visibility of the
     * retry views.
     */
    public final boolean onChangeVisibilityFlag(BooleanObservableField VisibilityFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prironor.nbjk.ui.viewmodel.TrainExerciseModel viewModel = mViewModel;
        java.lang.String viewModelResultViewModelHintViewModelResult = null;
        com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions handler = mHandler;
        BooleanObservableField viewModelShowProgress = null;
        StringObservableField viewModelHint = null;
        StringObservableField viewModelContent = null;
        BooleanObservableField viewModelFinished = null;
        StringObservableField viewModelTitle = null;
        StringObservableField viewModelResult = null;
        BooleanObservableField viewModelShowRetry = null;
        StringObservableField viewModelMessage = null;
        boolean viewModelShowRetryGetValue = false;
        int viewModelShowRetryViewVISIBLEViewGONE = 0;

        // 0x16fd is the union of every mask that needs a view model read, which is every bit
        // except 0x2, 0x100 and 0x800. A change to the handler alone therefore skips all reads.
        if ((dirtyFlags & 0x16fdL) != 0) {

                if ((dirtyFlags & 0x1401L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showProgress
                            viewModelShowProgress = viewModel.getShowProgress();
                        }
                        // Registering even a null field moves slot 0 off any field it watched
                        // before. A field from an old view model then no longer marks this binding
                        // dirty.
                        updateRegistration(0, viewModelShowProgress);

                        if (viewModelShowProgress != null) {
                            // read viewModel.showProgress.get()
                            viewModelShowProgress.get();
                        }
                }
                // Result and hint are read together because the primary text needs both. A change
                // to either bit, 0x4 or 0x8, reads both again.
                if ((dirtyFlags & 0x140cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.result
                            viewModelResult = viewModel.getResult();
                            // read viewModel.hint
                            viewModelHint = viewModel.getHint();
                        }
                        updateRegistration(2, viewModelResult);
                        updateRegistration(3, viewModelHint);

                        // read viewModel.result.get()
                        java.lang.String viewModelResultGet = viewModelResult != null ? viewModelResult.get() : null;
                        // read viewModel.hint.get()
                        java.lang.String viewModelHintGet = viewModelHint != null ? viewModelHint.get() : null;

                        // For example, hint "3" and result "100" give "3/100". A missing view
                        // model or field puts the text null on that side, because Java
                        // concatenation renders a null String as null.
                        viewModelResultViewModelHintViewModelResult = viewModelHintGet + "/" + viewModelResultGet;
                }
                if ((dirtyFlags & 0x1410L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.content
                            viewModelContent = viewModel.getContent();
                        }
                        updateRegistration(4, viewModelContent);

                        if (viewModelContent != null) {
                            // read viewModel.content.get()
                            viewModelContent.get();
                        }
                }
                if ((dirtyFlags & 0x1420L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateRegistration(5, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x1440L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.message
                            viewModelMessage = viewModel.getMessage();
                        }
                        updateRegistration(6, viewModelMessage);

                        if (viewModelMessage != null) {
                            // read viewModel.message.get()
                            viewModelMessage.get();
                        }
                }
                if ((dirtyFlags & 0x1480L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.finished
                            viewModelFinished = viewModel.getFinished();
                        }
                        updateRegistration(7, viewModelFinished);

                        if (viewModelFinished != null) {
                            // read viewModel.finished.get()
                            viewModelFinished.get();
                        }
                }
                if ((dirtyFlags & 0x1600L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showRetry
                            viewModelShowRetry = viewModel.getShowRetry();
                        }
                        // safeUnbox on the next read turns null into false. With no view model or
                        // no showRetry value, the retry views are set to GONE.
                        updateRegistration(9, viewModelShowRetry);

                        // read viewModel.showRetry.get()
                        viewModelShowRetryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRetry != null ? viewModelShowRetry.get() : null);
                    if((dirtyFlags & 0x1600L) != 0) {
                        if(viewModelShowRetryGetValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                        // read viewModel.showRetry.get() ? View.VISIBLE : View.GONE
                        viewModelShowRetryViewVISIBLEViewGONE = ((viewModelShowRetryGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // With showRetry true, the bottomSanliLayout root and both mboundView buttons become
        // VISIBLE. With false, all three become GONE and give up their layout space.
        if ((dirtyFlags & 0x1600L) != 0) {
            this.bottomSanliLayout.getRoot().setVisibility(viewModelShowRetryViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelShowRetryViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelShowRetryViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh, which the constructor triggers. After
        // that they stay attached for the life of the binding.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView4.setOnClickListener(mCallback9);
            this.mboundView5.setOnClickListener(mCallback10);
            this.primaryTextView.setOnClickListener(mCallback7);
            this.secondaryTextView.setOnClickListener(mCallback8);
            this.tertiaryTextView.setOnClickListener(mCallback6);
            this.actionButton.setOnClickListener(mCallback11);
        }
        // The included layouts receive the observable fields themselves, not their current values,
        // and watch them for later changes. As on the three-force bar, the bottom bar's progress cell
        // shows hint/result (current/total) and its other two cells the right (title) and wrong
        // (content) counts.
        if ((dirtyFlags & 0x1408L) != 0) {
            // 0x1408 catches a hint change, a new view model or a full refresh. A change to result
            // alone (0x4) does not pass the hint field again.
            this.bottomSanliLayout.setSubtitleText(viewModelHint);
            this.bottomTrainLayout.setThirdText(viewModelHint);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            this.bottomSanliLayout.setCountText(viewModelContent);
            this.bottomTrainLayout.setTitleText(viewModelContent);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            // Only bottomSanliLayout receives the finished flag.
            this.bottomSanliLayout.setVisibleFlag(viewModelFinished);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            // Mask 0x1420 means a title change, a new view model or a full refresh.
            this.bottomSanliLayout.setTitleText(viewModelTitle);
            this.bottomTrainLayout.setSecondText(viewModelTitle);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            // Only bottomSanliLayout receives the message field.
            this.bottomSanliLayout.setStatusText(viewModelMessage);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            this.bottomSanliLayout.setProgressText(viewModelResult);
            this.bottomTrainLayout.setFirstText(viewModelResult);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // The same handler object goes to both bars under different setter names. This block
            // runs on a handler change or a full refresh, not on a view model change.
            this.bottomSanliLayout.setHandler(handler);
            this.bottomTrainLayout.setListener(handler);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            // Only bottomTrainLayout receives showProgress.
            this.bottomTrainLayout.setShowDetails(viewModelShowProgress);
        }
        if ((dirtyFlags & 0x140cL) != 0) {
            // The combined hint/result string is set here on the primary text only. The bars
            // receive the separate fields instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTextView, viewModelResultViewModelHintViewModelResult);
        }
        // Runs both bars' pending bindings now, after their variables were set above, so they
        // update in this same pass.
        executeBindingsOn(bottomTrainLayout);
        executeBindingsOn(bottomSanliLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no handler, a click does nothing. Ids 1 and 4 both call prevQuestion and ids 3 and
        // 5 both call nextQuestion, so tertiaryTextView and mboundView4 step back while
        // secondaryTextView and mboundView5 step forward.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions handler = mHandler;
                if (handler != null) {
                    handler.prevQuestion();
                }
                break;
            }
            case 2: {
                com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions handler = mHandler;
                if (handler != null) {
                    // Source 2 is primaryTextView, which shows the hint/result text.
                    handler.showIndexDialog();
                }
                break;
            }
            case 3: {
                com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions handler = mHandler;
                if (handler != null) {
                    handler.nextQuestion();
                }
                break;
            }
            case 4: {
                com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions handler = mHandler;
                if (handler != null) {
                    handler.prevQuestion();
                }
                break;
            }
            case 5: {
                com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions handler = mHandler;
                if (handler != null) {
                    handler.nextQuestion();
                }
                break;
            }
            case 6: {
                com.prironor.nbjk.ui.activity.TrainExerciseActivity.ExamActions handler = mHandler;
                if (handler != null) {
                    // Source 6 is actionButton, the only view wired to submit.
                    handler.submit();
                }
                break;
            }
            default:
                break;
        }
    }
}
