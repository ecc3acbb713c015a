/*
 * Builds the Pager flows for exam places and for short videos, which share one paging
 * configuration.
 */
package com.prironor.nbjk.datasource

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.prironor.nbjk.model.bean.ExamPlaceBean
import com.prironor.nbjk.model.bean.ShortVideoBean
import com.prironor.nbjk.ui.viewmodel.TrulyExamModel
import kotlinx.coroutines.flow.Flow

/**
 * 数据获取的仓库
 */
object Repository {

    /**
     * The pager asks for another page once the user is within 5 items of the loaded end, and shows
     * only loaded rows.
     */
    private val pagingConfig = PagingConfig(
        pageSize = 10,
        prefetchDistance = 5,
        enablePlaceholders = false
    )


    /**
     * Each new source reads the same view model, so a refresh picks up its current filters.
     */
    fun getExamPlaceRepository(viewModel: TrulyExamModel): Flow<PagingData<ExamPlaceBean>> {
        return Pager(
        config = pagingConfig ,
        pagingSourceFactory = { ExamsDataSource(viewModel) }).flow
    }


    /**
     * 短视频分页，每次刷新都新建数据源
     */
    fun getShortVideoRepository(): Flow<PagingData<ShortVideoBean>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { ShortVideoDataSource() }).flow
    }
}
