/*
 * Holds app-wide observable state shared between screens: video tree data, short video lists, a
 * map from string keys to video lists, a selected video id, subject and car type strings, and
 * login, auto-read and TV flags. Each value lives in one final EventLiveData field created with
 * the instance. Several values have two getters that return the same object, one typed as
 * EventLiveData and one as its ProtectedUnPeekLiveData supertype, so observers of either getter
 * see the same updates.
 */
package com.prironor.nbjk.application;

import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData;
import com.prironor.nbjk.model.bean.ShortVideoBean;
import com.prironor.nbjk.model.bean.VideoBean;
import com.prironor.nbjk.model.bean.VideoTreeBean;
import com.prironor.nbjk.ui.base.EventLiveData;
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel;

import java.util.List;
import java.util.Map;

/**
 * 应用程序级别的 ViewModel，用于进行数据全局共享
 */
public final class AppViewModel extends BaseViewModel {

    public final EventLiveData<String> getCarType() {
        return carType;
    }

    public final EventLiveData<Integer> getMVideoId() {
        return mVideoId;
    }

    public final EventLiveData<Map<String,List<VideoBean>>> getMVideoInfoMap() {
        return mVideoInfoMap;
    }

    public final EventLiveData<List<ShortVideoBean>> getShortVideData() {
        return shortVideData;
    }

    /**
     * Returns the same shortVideData object as getShortVideData, under the ProtectedUnPeekLiveData
     * type for callers that only need that type's API.
     */
    public final ProtectedUnPeekLiveData<List<ShortVideoBean>> getShortVideoData() {
        return shortVideData;
    }

    public final EventLiveData<String> getSubjectType() {
        return subjectType;
    }

    public final EventLiveData<List<VideoTreeBean>> getVideoData() {
        return videoData;
    }

    /**
     * Returns mVideoId, the same instance that getMVideoId returns.
     */
    public final ProtectedUnPeekLiveData<Integer> getVideoId() {
        return mVideoId;
    }

    public final ProtectedUnPeekLiveData<Map<String, List<VideoBean>>> getVideoInfoMap() {
        return mVideoInfoMap;
    }

    public final EventLiveData<Boolean> isAutoReadable() {
        return isAutoReadable;
    }

    public final EventLiveData<Boolean> isLoginIn() {
        return isLoginIn;
    }

    public final EventLiveData<Boolean> isTV() {
        return isTV;
    }

    /**
     * Returns the same isTV field that isTV() returns, under the other type.
     */
    public final ProtectedUnPeekLiveData<Boolean> isTv() {
        return isTV;
    }

    public final ProtectedUnPeekLiveData<List<VideoTreeBean>> getProtectedVideoData() {
        return videoData;
    }

    public final ProtectedUnPeekLiveData<Boolean> isAutoReadableState() {
        return isAutoReadable;
    }

    public final ProtectedUnPeekLiveData<Boolean> getProtectedLoginIn() {
        return isLoginIn;
    }

    /**
     * These fields are final, so every getter always returns the instance created here; values
     * change only by writing into these objects.
     */
    private final EventLiveData<List<VideoTreeBean>> videoData = new EventLiveData<>();
    private final EventLiveData<List<ShortVideoBean>> shortVideData = new EventLiveData<>();
    private final EventLiveData<String> subjectType = new EventLiveData<>();
    private final EventLiveData<String> carType = new EventLiveData<>();
    private final EventLiveData<Boolean> isLoginIn = new EventLiveData<>();
    private final EventLiveData<Boolean> isAutoReadable = new EventLiveData<>();
    private final EventLiveData<Boolean> isTV = new EventLiveData<>();
    private final EventLiveData<Map<String,List<VideoBean>>> mVideoInfoMap = new EventLiveData<>();

    private final EventLiveData<Integer> mVideoId = new EventLiveData<Integer>();
}
