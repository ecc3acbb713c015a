/*
 * Lists learning materials vertically with dividers; tapping an item's start button opens the PDF
 * screen, passing the item's dictValue as "url", dictLabel as "title" and dictCode as "code".
 * initView binds the LearningModel and asks it to load, and the materialList observer then fills
 * the adapter and stores the item count.
 */
package com.prironor.nbjk.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.databinding.ActivityLearningMaterialLayoutBinding
import com.prironor.nbjk.ext.setupRecyclerView
import com.prironor.nbjk.model.bean.VersionBean
import com.prironor.nbjk.ui.adapter.LearningMaterialAdapter
import com.prironor.nbjk.ui.adapter.base.DividerItemDecoration
import com.prironor.nbjk.ui.base.activity.BaseVmDbActivity
import com.prironor.nbjk.ui.viewmodel.LearningModel
import com.prironor.nbjk.utils.ActivityNavigator
import kotlinx.android.synthetic.main.activity_learning_material_layout.*

/**
 * 描述  学习资料的
 *
 */
class LearningMaterialActivity :
    BaseVmDbActivity<LearningModel,ActivityLearningMaterialLayoutBinding>(){

    // One lazy adapter, shared by the list setup, the click handler and the observer.
    private val mAdapter: LearningMaterialAdapter by lazy { LearningMaterialAdapter() }

    override fun getLayoutId(): Int =  R.layout.activity_learning_material_layout

    override fun initView(savedInstanceState: Bundle?) {
        // Binds the view model so the layout's expressions read this LearningModel.
        mDatabind.setLearningModel(viewModel)
        setupToolbar("电子版答案")
        viewModel.loadMaterials()
        recyclerView.setupRecyclerView(
            layoutManger = LinearLayoutManager(activityRef.get(), RecyclerView.VERTICAL, false),
            bindAdapter = mAdapter,
        ).addItemDecoration(DividerItemDecoration(this, RecyclerView.VERTICAL))
        // Child clicks on any view other than startLearningBt are ignored; the cast expects the
        // VersionBean items the observer supplies.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if(view.id == R.id.startLearningBt){
                val item = adapter.getItem(position) as VersionBean
                startActivity(
                    ActivityNavigator.putPairExtras<LearningMaterialPDFActivity>(
                        Pair("url", item.dictValue),
                        Pair("title", item.dictLabel),
                        Pair("code", item.dictCode)
                    )
                )
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            }
        }
    }

    override fun createObserver() {
        viewModel.materialList.observe(this) { bean ->
            //数据回调
            viewModel.materialName.set(bean.size.toString())
            mAdapter.setList(bean)
        }
    }
}
