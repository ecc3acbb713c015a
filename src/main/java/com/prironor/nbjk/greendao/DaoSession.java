/*
 * Holds one ready DAO for each of the eight entity types over a single database connection. The
 * constructor takes the per-DAO configurations the master built, copies each one and gives the
 * copy an identity cache of the requested scope type. It then builds each DAO on its copy with
 * this session as owner and registers it under its entity class. Entities bound to a session reach
 * their DAOs through the getters, and the registration lets the base session's generic entity
 * methods find the DAO for an object's class.
 */
package com.prironor.nbjk.greendao;

import java.util.Map;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import com.prironor.nbjk.model.CollectOrErrorQuestionModel;
import com.prironor.nbjk.model.ExamResultModel;

public class DaoSession extends org.greenrobot.greendao.AbstractDaoSession {

    /**
     * Copies of the master's configurations, one per DAO, each holding the identity cache set up
     * for this session.
     */
    public final org.greenrobot.greendao.internal.DaoConfig examRuleDaoPrototype;
    public final org.greenrobot.greendao.internal.DaoConfig questionCategoryDaoPrototype;
    public final org.greenrobot.greendao.internal.DaoConfig questionExplainDaoPrototype;
    public final org.greenrobot.greendao.internal.DaoConfig questionFreeDaoPrototype;
    public final org.greenrobot.greendao.internal.DaoConfig questionDaoPrototype;
    public final org.greenrobot.greendao.internal.DaoConfig sanliTestDaoPrototype;
    public final org.greenrobot.greendao.internal.DaoConfig collectOrErrorQuestionDaoPrototype;
    public final org.greenrobot.greendao.internal.DaoConfig examResultDaoPrototype;

    /**
     * One DAO per entity, each built on the matching configuration copy above; these are the same
     * instances the getters return.
     */
    public final ExamRuleModelDao examRuleDao;
    public final QuestionCategoryModelDao questionCategoryDao;
    public final QuestionExplainModelDao questionExplainDao;
    public final QuestionFreeModelDao questionFreeDao;
    public final QuestionModelDao questionDao;
    public final SanliTestModelDao sanliTestDao;
    public final CollectOrErrorQuestionModelDao collectOrErrorQuestionDao;
    public final ExamResultModelDao examResultDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>,
            org.greenrobot.greendao.internal.DaoConfig> daoConfigMap) {
        super(db);

        // Each map entry is cloned before initIdentityScope so the cache lands on this session's
        // copy and two sessions from one master keep separate caches. A DAO class missing from the
        // map gives null here, and the clone call then throws a NullPointerException.
        examRuleDaoPrototype = daoConfigMap.get(ExamRuleModelDao.class).clone();
        examRuleDaoPrototype.initIdentityScope(type);

        questionCategoryDaoPrototype = daoConfigMap.get(QuestionCategoryModelDao.class).clone();
        questionCategoryDaoPrototype.initIdentityScope(type);

        questionExplainDaoPrototype = daoConfigMap.get(QuestionExplainModelDao.class).clone();
        questionExplainDaoPrototype.initIdentityScope(type);

        questionFreeDaoPrototype = daoConfigMap.get(QuestionFreeModelDao.class).clone();
        questionFreeDaoPrototype.initIdentityScope(type);

        questionDaoPrototype = daoConfigMap.get(QuestionModelDao.class).clone();
        questionDaoPrototype.initIdentityScope(type);

        sanliTestDaoPrototype = daoConfigMap.get(SanliTestModelDao.class).clone();
        sanliTestDaoPrototype.initIdentityScope(type);

        collectOrErrorQuestionDaoPrototype = daoConfigMap.get(CollectOrErrorQuestionModelDao.class).clone();
        collectOrErrorQuestionDaoPrototype.initIdentityScope(type);

        examResultDaoPrototype = daoConfigMap.get(ExamResultModelDao.class).clone();
        examResultDaoPrototype.initIdentityScope(type);

        // The DAOs are built only after every configuration has its scope, since each DAO takes
        // its identity cache from the configuration passed in.
        examRuleDao = new ExamRuleModelDao(examRuleDaoPrototype, this);
        questionCategoryDao = new QuestionCategoryModelDao(questionCategoryDaoPrototype, this);
        questionExplainDao = new QuestionExplainModelDao(questionExplainDaoPrototype, this);
        questionFreeDao = new QuestionFreeModelDao(questionFreeDaoPrototype, this);
        questionDao = new QuestionModelDao(questionDaoPrototype, this);
        sanliTestDao = new SanliTestModelDao(sanliTestDaoPrototype, this);
        collectOrErrorQuestionDao = new CollectOrErrorQuestionModelDao(collectOrErrorQuestionDaoPrototype, this);
        examResultDao = new ExamResultModelDao(examResultDaoPrototype, this);

        // Maps each entity class to its DAO so base-session calls that take an entity object or
        // class, such as insert or load, can find the right DAO.
        registerDao(ExamRuleModel.class, examRuleDao);
        registerDao(QuestionCategory.class, questionCategoryDao);
        registerDao(QuestionExplainModel.class, questionExplainDao);
        registerDao(QuestionFree.class, questionFreeDao);
        registerDao(QuestionModel.class, questionDao);
        registerDao(SanliTestModel.class, sanliTestDao);
        registerDao(CollectOrErrorQuestionModel.class, collectOrErrorQuestionDao);
        registerDao(ExamResultModel.class, examResultDao);
    }

    /**
     * Getters hand out the DAOs created in the constructor; QuestionCategory and QuestionFree call
     * them from setDaoSession to bind themselves.
     */
    public CollectOrErrorQuestionModelDao getCollectOrErrorQuestionModelDao() {
        return collectOrErrorQuestionDao;
    }

    public ExamResultModelDao getExamResultModelDao() {
        return examResultDao;
    }

    public ExamRuleModelDao getExamRuleModelDao() {
        return examRuleDao;
    }

    public QuestionCategoryModelDao getQuestionCategoryDao() {
        return questionCategoryDao;
    }

    public QuestionFreeModelDao getQuestionFreeModelDao() {
        return questionFreeDao;
    }

    public QuestionModelDao getQuestionModelDao() {
        return questionDao;
    }

    public SanliTestModelDao getSanliTestModelDao() {
        return sanliTestDao;
    }

}
