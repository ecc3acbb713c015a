/*
 * Application class that sets global refresh-layout defaults, process-wide singletons and two
 * greenDAO sessions at startup. onCreate opens a session over an encrypted database, then hands
 * the bundled raw database to DatabaseCopier under AppUtils.databaseName. Only after that does it
 * open the second session over that file. It owns its own ViewModelStore, created before the
 * app-wide AppViewModel is fetched, and exposes itself through companion statics.
 * closeQuestionSession and openQuestionSession let callers reopen the question database after its
 * file changes.
 */
package com.prironor.nbjk.application

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Process

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex

import com.money.NiuBiJiaKao.R
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.prironor.nbjk.common.AppConfig
import com.prironor.nbjk.db.DatabaseCopier
import com.prironor.nbjk.greendao.DaoSession
import com.prironor.nbjk.greendao.MigrationOpenHelper
import com.prironor.nbjk.greendao.SchemaDaoMaster
import com.prironor.nbjk.network.HttpManager
import com.prironor.nbjk.player.PlayerManager
import com.prironor.nbjk.utils.AppUtils
import com.prironor.nbjk.utils.DynamicTimeFormat
import com.prironor.nbjk.utils.KvStore
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.umeng.commonsdk.UMConfigure

import org.greenrobot.greendao.database.Database

class SDApplication : Application(), ViewModelStoreOwner {
    private var mFactory: ViewModelProvider.Factory? = null
    private var mAppViewModelStore: ViewModelStore? = null
    /**
     * Session over the encrypted database, set once in onCreate.
     */
    var mDaoSession: DaoSession? = null
    /**
     * Session over the question database; null after closeQuestionSession until
     * openQuestionSession runs again.
     */
    var mDaoSession2: DaoSession? = null
    /**
     * Creates the AndroidViewModelFactory on first access and reuses it from mFactory afterwards.
     */
    private val appFactory: ViewModelProvider.Factory
        get() {
            if (mFactory == null) {
                mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
            }
            return mFactory as ViewModelProvider.Factory
        }

    /**
     * Runs at construction, before attachBaseContext and onCreate, so these static defaults reach
     * every refresh layout the app creates.
     */
    init {
        //设置全局初始化器
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout: RefreshLayout ->
            layout.setEnableLoadMoreWhenContentNotFull(true)
            layout.setEnableFooterFollowWhenNoMoreData(true)
        }
        //设置全局的Header工厂
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setEnableHeaderTranslationContent(true)
            ClassicsHeader(context).setTimeFormat(
                DynamicTimeFormat("更新于 %s")
            )
        }
    }

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed right after the base context is attached so that classes from secondary dex
        // files can load before onCreate runs.
        MultiDex.install(this)
    }

    /**
     * Ends the whole process at once, and any unsaved state is lost.
     */
    fun exit() {
        Process.killProcess(Process.myPid())
        System.exit(0)
    }

    /**
     * Builds a new provider on each access, but it is backed by the same store and the cached
     * factory, so repeated gets return the same ViewModel instances.
     */
    val appViewModelProvider: ViewModelProvider
        get() = ViewModelProvider(this, appFactory)// Application 的 ViewModelStore已转Application实现了ViewModelStoreOwner接口

    override fun getViewModelStore(): ViewModelStore {
        // Throws if read before onCreate assigns mAppViewModelStore.
        return mAppViewModelStore!!
    }


    /**
     * Needs the application static set by onCreate, otherwise the lateinit read throws. The full
     * init completes the preInit done at startup.
     */
    fun initAppSDK() {
        UMConfigure.submitPolicyGrantResult(application, true)
        UMConfigure.init(application, AppConfig.getMetaData(this, "UMENG_APPKEY"), "XNJK", UMConfigure.DEVICE_TYPE_PHONE, "");
    }
    override fun onCreate() {
        super.onCreate()
        // Set first because the later startup calls and initAppSDK read these statics.
        application = this
        context = this
        HttpManager.initHttpClient(application)
        val helper = MigrationOpenHelper(this, "sd-encrypt.db")

        // 原始数据
        val encryptedDb: Database = helper.getEncryptedWritableDb("YOUR_DB_PASSWORD")
        mDaoSession = SchemaDaoMaster(encryptedDb).newSession()
        // 进行复制数据库操作
        val copier =
            DatabaseCopier()
        // Must finish before openQuestionSession, which opens the file under the same
        // AppUtils.databaseName.
        copier.copyDatabase(
            context,
            AppUtils.databaseName,
            R.raw.sd_db_20240125
        )

        openQuestionSession()

        // Must exist before the provider below is used, because getViewModelStore dereferences it
        // with !!.
        mAppViewModelStore = ViewModelStore()
        appViewModelInstance = appViewModelProvider.get(AppViewModel::class.java)
        KvStore().init(application)
        com.hjq.toast.ToastUtils.init(application)
        PlayerManager.instance.init(application)
        // Only the pre-initialisation runs at startup, and full init waits for initAppSDK.
        UMConfigure.preInit(
            application,
            AppConfig.getMetaData(this, "UMENG_APPKEY"),
            "XNJK"
        );

        // 设置LOG开关
        UMConfigure.setLogEnabled(false);
    }

    /**
     * 打开题库的 session 2；题库文件被替换后再次调用，换成新文件
     */
    fun openQuestionSession() {
        // Each call makes a new helper and connection without closing an existing mDaoSession2, so
        // when the file is replaced, call closeQuestionSession first.
        val helper2: SQLiteOpenHelper =
            SchemaDaoMaster.UpgradeOpenHelper(this, AppUtils.databaseName)

        val db2: SQLiteDatabase = helper2.getWritableDatabase()
        val daoMaster2 = SchemaDaoMaster(db2)
        mDaoSession2 = daoMaster2.newSession()
    }

    fun closeQuestionSession() {
        // The safe calls make this a no-op when no session is open.
        mDaoSession2?.database?.close()
        mDaoSession2 = null
    }

    override fun onLowMemory() {
        super.onLowMemory()
        System.gc()
    }

    companion object {
        /**
         * Reading this or context before onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var application: SDApplication
        val instance: SDApplication
            get() = application

        lateinit var context: Context

        lateinit var appViewModelInstance: AppViewModel

        /**
         * Not assigned in this class, so it must be set before it is first read.
         */
        lateinit var mWxApi: IWXAPI
    }
}
